package com.dalsarix.mzcrgk.utls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * describe: 微信分享工具类
 */
public class ShareUtils {

    /**
     * Side of the square thumbnail in pixels; WeChat rejects thumbnails over 32 KB.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * Shares a web page to a WeChat chat (WXSceneSession) through BaseApplication.mWxApi, with the
     * app icon as thumbnail.
     */
    public static void shareWebToFriend(Activity activity, String url, String title, String desc) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        if (icon != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
            if (thumb != icon) {
                icon.recycle();
            }
            msg.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.mWxApi.sendReq(req);
    }
}
