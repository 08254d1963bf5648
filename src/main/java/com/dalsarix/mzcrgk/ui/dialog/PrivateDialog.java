/*
 * Privacy consent popup. The first five characters of the message become a clickable span that
 * opens PrivacyAgreementAct with IS_PRIVACY true, and the user link opens it with false. Confirm
 * calls onClick on the supplied listener and then dismisses. Cancel only calls onCancle and leaves
 * the popup open for the listener to handle.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.home.PrivacyAgreementAct;

public class PrivateDialog extends CenterPopupView {

    /**
     * Used to start the agreement screens, separately from the popup's own context.
     */
    private Activity    mActivity;
    private OnPopClick mOkClick;

    public PrivateDialog(@NonNull Context context,Activity activity, OnPopClick ok) {
        super(context);
        this.mActivity = activity;
        this.mOkClick = ok;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.private_view_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        TextView tvMessage = findViewById(R.id.pop_tv_message);
        TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, PrivacyAgreementAct.class).putExtra(
                        "IS_PRIVACY", false));
            }
        });
        RTextView tvCancle = findViewById(R.id.pop_tv_cancle);
        RTextView tvOk = findViewById(R.id.pop_tv_ok);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                tvMessage.getText().toString());
        // Requires the message text to hold at least five characters, otherwise setSpan throws.
        spannableString.setSpan(new TextClick(), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMessage.setText(spannableString);
        // Cancel leaves dismissal to the listener; with a null listener the button does nothing.
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkClick != null) {
                    mOkClick.onCancle();
                }
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkClick != null) {
                    mOkClick.onClick();
                }
                PrivateDialog.this.dismiss();
            }
        });
    }

    public class TextClick extends ClickableSpan {

        private TextClick() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(0xFF5F8CFF);
        }

        @Override
        public void onClick(@NonNull View widget) {
            mActivity.startActivity(new Intent(mActivity, PrivacyAgreementAct.class).putExtra(
                    "IS_PRIVACY", true));
        }
    }

    public interface OnPopClick{
        void onClick();
        void onCancle();
    }
}
