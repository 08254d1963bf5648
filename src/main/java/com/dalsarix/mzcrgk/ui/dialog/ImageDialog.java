/*
 * Shows a full-screen, swipeable viewer for a list of image paths or URLs. The constructor
 * inflates the viewer layout, builds one PicImageView per entry through initListViews, hands that
 * list to MyPageAdapter on the ViewPager, and wraps the whole view in a separate PopupWindow held
 * in dialog. showAsDropDown displays that inner window centered. The close button and the inner
 * window's own dismiss listener both go through the guarded dismiss. A page counter shows the
 * current one-based page next to the total.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taltevan.common.BaseApplication;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.PicImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDialog extends PopupWindow implements View.OnClickListener {
    Activity mcontext;
    /**
     * The window that actually holds the viewer; this class's dismiss and showAsDropDown act on
     * it.
     */
    PopupWindow dialog;
    View photo_relativeLayout;
    TextView photo_close, photo_num, photo_page;
    TureListener tlsListener;
    private PicImageView img;
    private ViewPager pager;
    private MyPageAdapter adapter;
    /**
     * Filled in order by initListViews, so view index i is the page for bmp entry i.
     */
    private ArrayList<View> listViews = null;
    public List<String> bmp = new ArrayList<String>();
    public int max;

    public ImageDialog(Activity mcontext, List<String> bmp) {
        //使用layoutInflater.inflate创建视图  
        this.mcontext = mcontext;
        this.bmp = bmp;
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        View view = inflater.inflate(R.layout.picimg_activity, null);
        photo_relativeLayout = view.findViewById(R.id.photo_relativeLayout);
        photo_num = view.findViewById(R.id.photo_num);
        photo_page = view.findViewById(R.id.photo_thispage);
        pager = view.findViewById(R.id.viewpager);
        photo_close = view.findViewById(R.id.photo_close);
        // With a null or empty list no pages or adapter are set up, which also keeps
        // MyPageAdapter's modulo away from a zero size.
        if (bmp != null && bmp.size() != 0) {
            for (int i = 0; i < bmp.size(); i++) {
                initListViews(bmp.get(i), i);
            }
            // pageChangeListener is assigned by a field initializer, so it is already set when the
            // constructor body reaches this line.
            pager.setOnPageChangeListener(pageChangeListener);
            adapter = new MyPageAdapter(listViews);
            pager.setAdapter(adapter);
            // For three images the counter reads "1" beside "/3" until a page change updates it.
            photo_num.setText("/" + bmp.size());
            photo_page.setText("1");
            // Lets the parent intercept touches again and returns false, so the event continues to
            // the normal handlers.
            photo_page.setOnTouchListener((v, event) -> {
                photo_page.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });
        }
        dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setAnimationStyle(R.style.Imagedialog);
        dialog.setBackgroundDrawable(new ColorDrawable(mcontext.getResources().getColor(R.color
                .color_transparent_80)));
        // Dismissing the inner window by touch or back key calls dismiss, whose isShowing check
        // stops a second dismissal.
        dialog.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        photo_close.setOnClickListener(this);

    }

    //存储多张图片到数组
    private void initListView(String bmp, final int arg1) {

        if (listViews == null)
            listViews = new ArrayList<View>();
        img = new PicImageView(mcontext);
        Bitmap bmps = null;
        if (new File(bmp).exists()) {
            Drawable drawable = Drawable.createFromPath(bmp);
            if (drawable != null) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, w, h);
                bmps = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (bmps != null) {
            img.setImageBitmap(bmps);
        } else {
            img.setImageResource(R.mipmap.app_error);
        }
        img.setId(arg1);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listViews.add(img);
    }

    /**
     * Shows a decoded local file at once when the path exists, then always asks Glide to load the
     * same string, which also covers remote URLs. Each call replaces img, so the field ends up
     * holding the last page.
     */
    private void initListViews(String bmp, final int arg1) {

        if (listViews == null)
            listViews = new ArrayList<View>();
        img = new PicImageView(mcontext);
        Bitmap bmps = null;
        if (new File(bmp).exists()) {
            Drawable drawable = Drawable.createFromPath(bmp);
            if (drawable != null) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, w, h);
                bmps = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (bmps != null) {
            img.setImageBitmap(bmps);
        }
        Glide.with(BaseApplication.getInstance()).load(bmp).into(img);
        // The index becomes the view id, so page 0 has id 0.
        img.setId(arg1);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listViews.add(img);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int arg0) {
            // arg0 is zero-based, so selecting the third page shows "3".
            photo_page.setText((arg0 + 1) + "");

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    };

    /**
     * Pages are the prebuilt views; each position maps to listViews at position modulo size, so
     * with four views position 5 would reuse view 1.
     */
    public class MyPageAdapter extends PagerAdapter {
        private ArrayList<View> listViews;
        private int size;

        public MyPageAdapter(ArrayList<View> listViews) {//初始化viewpager的时候给的一个页面  
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        /**
         * Only replaces the list and count; the pager sees the change only after
         * notifyDataSetChanged.
         */
        public void setListViews(ArrayList<View> listViews) {// 用来设置页面数据
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page instead
            // of keeping existing ones.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {

            ((ViewPager) arg0).removeView(listViews.get(arg1 % size));

        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            try {
                ((ViewPager) arg0).addView(listViews.get(arg1 % size), 0);
            } catch (Exception e) {
            }
            return listViews.get(arg1 % size);
        }

        @Override
        public void finishUpdate(View arg0) {
        }
    }

    @Override
    public void dismiss() {
        // Guarded so repeated calls, including the one from the inner window's dismiss listener,
        // do nothing once the window is hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photo_close) {

            dismiss();
        }

    }

    @Override
    public void showAsDropDown(View parent) {
        // Focusable and outside-touchable let the window take back-key presses and outside taps,
        // which dismiss it and fire the dismiss listener above.
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setTouchable(true);
        // Shown centered at full screen size; parent only supplies the window to attach to.
        dialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
        dialog.update();
        super.showAsDropDown(parent);

    }

    public interface TureListener {
        public void OnisSubmit();
    }
}
