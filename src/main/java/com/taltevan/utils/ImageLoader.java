/*
 * Static helpers that start a Glide request for a URL into an ImageView, each bound to the given
 * context through Glide.with. They differ only in the options applied: none, a circle crop, a
 * circle crop with a fallback image, no crossfade, or a center crop plus rounded corners. The one
 * shared value is the corner radius in dp, which is turned into pixels on each call. Every call
 * starts its own request, so a later call on the same view replaces the earlier one.
 */
package com.taltevan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalsarix.mzcrgk.R;

/**
 * describe: 图片加载（Glide）
 */
public class ImageLoader {

    /*圆角半径 dp*/
    private static final int ROUNDED_RADIUS_DP = 8;

    /**
     * 普通加载
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆形图片，加载中和失败时显示默认图（院校 logo）
     */
    public static void loadDefaultCircle(Context context, String url, ImageView imageView) {
        // The same image serves as placeholder and error drawable, so the view shows it while the
        // request is running and keeps it if the load fails.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.app_error)
                        .error(R.mipmap.app_error))
                .into(imageView);
    }

    /**
     * 圆形头像，地址为空（未登录）或失败时显示默认头像
     */
    public static void loadDefaultHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(imageView);
    }

    /**
     * 无渐显动画
     */
    public static void loadNoAnimate(Context context, String url, ImageView imageView) {
        // dontAnimate drops Glide's default fade-in, so the image appears at once when ready.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * 圆角图片，无渐显动画（列表封面、轮播图）
     */
    @SuppressWarnings("unchecked")
    public static void loadRoundedNoTransition(Context context, String url, ImageView imageView) {
        // Converts dp to pixels and rounds to nearest through +0.5f before truncation: at density
        // 2.0 this gives 8 × 2 + 0.5 = 16.5, which becomes 16; at 3.0 it gives 24.5, which becomes
        // 24.
        int radius = (int) (ROUNDED_RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut on the bitmap that already fills the view.
        // In the other order, the crop could trim the rounded corners away again.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius))
                        .dontAnimate())
                .into(imageView);
    }
}
