/*
 * Builds a reusable confirm dialog centered on screen. Chained setters store the title, body,
 * button labels, click callbacks and hide flags. initPopupContent finds the views and then calls
 * initData to apply them. The stored values are read only in initData, so setters other than
 * setLeftGone must run before the popup's content is built. Either button runs its callback if one
 * is set and then dismisses, while the close image only dismisses.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.mzcrgk.R;

import com.taltevan.utils.EmptyUtils;

public class CommonCenterPopup extends CenterPopupView {
    private String    mTitle;
    private String    mRightText;
    private String    mLeftText;
    private String    mContent;
    private TextView  tvContent;
    private TextView  tvRight;
    private TextView  tvLeft;
    private TextView  tvTitle;
    private OnRightButtomClick mOnRightClick;
    private OnLeftButtomClick mOnLeftClick;
    private ImageView imgClose;
    /**
     * Set only by setCloseImgGone; once true the close image is hidden when initData runs.
     */
    private boolean mCloseImgGone;
    private boolean mLeftGone;

    public CommonCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_center_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        tvTitle = findViewById(R.id.pop_tv_title);
        imgClose = findViewById(R.id.pop_img_close);
        tvContent = findViewById(R.id.pop_tv_content);
        tvRight = findViewById(R.id.pop_tv_right);
        tvLeft = findViewById(R.id.pop_tv_left);
        // initData needs all five views found above, so it must stay after these lookups.
        initData();
    }

    private void initData() {
        //标题
        if (!EmptyUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(VISIBLE);
            // The title is parsed as HTML, so markup in it is rendered as styled text; the body
            // below is set as plain text.
            tvTitle.setText(Html.fromHtml(mTitle));
        } else {
            tvTitle.setVisibility(GONE);
        }
        //正文
        if (!EmptyUtils.isEmpty(mContent)) {
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(mContent);
        } else {
            tvContent.setVisibility(GONE);
        }
        //按钮
        tvLeft.setText(EmptyUtils.isEmpty(mLeftText) ? "取消" : mLeftText);
        tvRight.setText(EmptyUtils.isEmpty(mRightText) ? "确认" : mRightText);

        // The callback runs first and the popup is dismissed after it returns; without a callback
        // the button only closes the popup.
        tvRight.setOnClickListener(v -> {
            if (mOnRightClick != null) {
                mOnRightClick.onClick();
                CommonCenterPopup.this.dismiss();

            } else {
                CommonCenterPopup.this.dismiss();
            }
        });

        tvLeft.setOnClickListener(v -> {
            if (mOnLeftClick != null) {
                mOnLeftClick.onClick();
                CommonCenterPopup.this.dismiss();

            } else {
                CommonCenterPopup.this.dismiss();
            }
        });
        imgClose.setOnClickListener(l->{
            dismiss();
        });
        // These flags only ever hide; nothing here sets either view back to VISIBLE.
        if (mCloseImgGone) {
            imgClose.setVisibility(GONE);
        }
        if (mLeftGone) {
            tvLeft.setVisibility(GONE);
        }
    }
    /**
     * Each setter returns this so calls can be chained before the popup is shown.
     */
    public CommonCenterPopup setTitle(String title){
        this.mTitle = title;
        return this;
    }
    public CommonCenterPopup setContent(String content){
        this.mContent = content;
        return this;
    }
    public CommonCenterPopup setLeftText(String leftText){
        this.mLeftText = leftText;
        return this;
    }
    public CommonCenterPopup setRightText(String rightText){
        this.mRightText = rightText;
        return this;
    }
    public CommonCenterPopup setRightButtomClick(OnRightButtomClick click){
        this.mOnRightClick = click;
        return this;
    }
    public CommonCenterPopup setLeftButtomClick(OnLeftButtomClick click){
        this.mOnLeftClick = click;
        return this;
    }
    public CommonCenterPopup setCloseImgGone(){
        this.mCloseImgGone = true;
        return this;
    }

    /**
     * Before the popup is shown this is stored like the other setters; on a built popup it hides
     * tvLeft at once.
     */
    public CommonCenterPopup setLeftGone() {
        mLeftGone = true;
        if (tvLeft != null) {
            tvLeft.setVisibility(GONE);
        }
        return this;
    }



    /**
     * Callback for the right button, invoked just before the popup dismisses.
     */
    public interface OnRightButtomClick{
        void onClick();
    }

    public interface OnLeftButtomClick{
        void onClick();
    }
}
