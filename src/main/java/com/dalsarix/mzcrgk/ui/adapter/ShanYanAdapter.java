/*
 * Customises the YJYZ one-key login screen. It hides the SDK's built-in body and title and
 * inflates the layout shanyan_custom_ui_adapter into the container. onCreate first collects the
 * SDK's views, then themes the status bar, swaps in the custom layout and wires it up in
 * initOwnView. The custom login button proceeds only when its own agreement checkbox is ticked. It
 * then ticks the SDK's checkbox and clicks the SDK's login button, so the SDK still runs the
 * login. The agreement sentence links to carrier terms and to two agreement pages.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldevia.proxy.yjyz.YJYZ;
import com.veldevia.proxy.yjyz.YJYZAdapter;
import com.veldevia.proxy.yjyz.YJYZAgreementPage;
import com.veldevia.proxy.yjyz.util.OperatorUtils;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.taltevan.utils.StatusBarUtils;
import com.taltevan.utils.ToastUtils;

import srs7B9.srsZKR.srsNlG.c_2;

public class ShanYanAdapter extends YJYZAdapter {
    /**
     * Carrier terms link, set in buildSpanString and read by the first link only when tapped. When
     * the carrier type is not 1, 2 or 3, it keeps its previous value, which is null on first use.
     */
    private String url;
    /**
     * 页面元素
     */
    private Activity activity;

    /**
     * Views owned by the SDK screen, fetched in initBaseView. The body and title are hidden, while
     * the login button, checkbox and phone text are still used behind the custom layout.
     */
    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private RelativeLayout rlTitle;
    private Button btnLogin;
    private TextView tvSecurityPhone;
    private TextView tvOwnPhone;

    private CheckBox cbAgreement;
    private TextView tvAgreement;
    /**
     * Checkbox that gates the custom login button. It is looked up at the end of initOwnView,
     * which is early enough because only the click handler reads it.
     */
    private CheckBox cbNewAgreement;

    private String operator;

    /**
     * 当前View
     */
    private View contentView;

    /**
     * Builds the agreement sentence and turns three stretches of it into coloured, non-underlined
     * links. Example with a 12-character carrier name: the name spans 2 to 14, the privacy link
     * spans 15 to 21 after the one-character joiner, and the user agreement spans 22 to 28. With
     * an unknown carrier the name is empty, indexOf returns 0, and the first link covers no
     * characters.
     */
    private SpannableString buildSpanString() {
        String yunAccountName = "";
        // 1: 移动, 2: 联通, 3: 电信
        if (OperatorUtils.getCellularOperatorType() == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            yunAccountName = "《中国移动认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            yunAccountName = "《中国联通认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            yunAccountName = "《中国电信认证服务条款》";
        }


        String startText = "同意";
        String middleText = "及";
        String andText = "和";
        String endText = "并授权秒验使用本机号码登录";
        String protocolText = "《隐私政策》";
        String protocolTextText = "《用户协议》";

        String text = startText + yunAccountName + middleText + protocolText + andText + protocolTextText + endText;
        int yunAccountNameLength = yunAccountName.length();

        // 整段文字 color
        int startTextColor = YJYZ.getContext().getResources().getColor(R.color.color_333333);
        // 《认证服务条款》 color
        int yunAccountNameColor = Color.parseColor("#FFFE7A4E");
        // 《隐私政策》 color
        int protocolTextColor = Color.parseColor("#FF4E96FF");
        // 《用户协议》 color
        int protocolTextTextColor = Color.parseColor("#FF4E96FF");

        SpannableString spannableString = new SpannableString(text);
        int startTextStart = text.indexOf(yunAccountName);

        // Sets the base colour for the whole sentence. Each link range then gets its own colour
        // span on top of it.
        spannableString.setSpan(new ForegroundColorSpan(startTextColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        /*
         * 点击认证服务条款
         */
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击事件
                gotoAgreementPage(url, "");
            }

            // Skipping the superclass call leaves out the default link colour and underline. The
            // ForegroundColorSpan added for the same range then sets the link colour.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setUnderlineText(false);
            }
        };


        spannableString.setSpan(clickableSpan1, startTextStart, startTextStart + yunAccountNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 文字颜色
        spannableString.setSpan(new ForegroundColorSpan(yunAccountNameColor), startTextStart, startTextStart + yunAccountNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策
        String protocolName = "《隐私政策》";
        if (!TextUtils.isEmpty(protocolName)) {

            int protocolTextStart = text.indexOf(protocolName);
            int protocolTextLength = protocolName.length();

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 点击事件
                    gotoAgreementPage("http://agreements.example/privacy.html", "隐私政策");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickableSpan2, protocolTextStart, protocolTextStart + protocolTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 文字颜色
            spannableString.setSpan(new ForegroundColorSpan(protocolTextColor), protocolTextStart, protocolTextStart + protocolTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 用户协议
        String protocolNameText = "《用户协议》";
        if (!TextUtils.isEmpty(protocolNameText)) {

            // The user agreement title appears only once in the sentence, so lastIndexOf gives the
            // same index as indexOf would.
            int protocolTextTextStart = text.lastIndexOf(protocolNameText);
            int protocolTextTextLength = protocolNameText.length();

            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 点击事件
                    gotoAgreementPage("http://agreements.example/terms.html", "用户协议");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickableSpan3, protocolTextTextStart, protocolTextTextStart + protocolTextTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 文字颜色
            spannableString.setSpan(new ForegroundColorSpan(protocolTextTextColor), protocolTextTextStart, protocolTextTextStart + protocolTextTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Opens a YJYZAgreementPage for value and passes the title as the privacy extra only when a
     * title is given. A null or empty value, as with an unknown carrier, opens nothing.
     */
    private static void gotoAgreementPage(String value, String privacy) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        c_2 wap = new YJYZAgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", value);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        wap.show(YJYZ.getContext(), intent);
    }

    /**
     * Must run first in onCreate, because every later step reads the views and the activity stored
     * here.
     */
    private void initBaseView() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
    }

    /**
     * bind view
     */
    private void initOwnView() {
        tvOwnPhone = contentView.findViewById(R.id.yjyz_page_one_key_login_phone);
        // Shows the same masked number as the SDK's own text view; onResume copies it again.
        tvOwnPhone.setText(tvSecurityPhone.getText());

        tvAgreement = contentView.findViewById(R.id.yjyz_page_login_use_this_number);
        tvAgreement.setText(buildSpanString());
        // A transparent highlight stops a tapped link from showing a coloured background.
        // LinkMovementMethod is what passes taps through to the ClickableSpans.
        tvAgreement.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        View imgBack = contentView.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> YJYZ.finishAuthActivity());

        View lvLogin = contentView.findViewById(R.id.yjyz_page_login_login_btn);
        lvLogin.setOnClickListener(v -> {

            if (!cbNewAgreement.isChecked()) {

                ToastUtils.show("请同意隐私条款！");
                return;
            }
            // The SDK's checkbox is ticked only after the user's own tick, so the SDK sees the
            // agreement accepted before performClick starts its login.
            cbAgreement.setChecked(true);
            btnLogin.performClick();
        });

        tvAgreement.setOnClickListener(v -> activity.overridePendingTransition(R.anim.yjyz_translate_bottom_in, R.anim.yjyz_translate_bottom_out));

        View tvOtherLogin = contentView.findViewById(R.id.tv_other_login);
        tvOtherLogin.setOnClickListener(v -> {

            Intent intent = new Intent(activity, LoginAct.class);
            activity.startActivity(intent);
            YJYZ.finishAuthActivity();
        });

        cbNewAgreement = contentView.findViewById(R.id.yjyz_page_one_key_login_checkbox);

    }

    private void setImmTheme() {


        StatusBarUtils.setColor(activity, activity.getColor(R.color.white));

        StatusBarUtils.setLightMode(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initBaseView();

        setImmTheme();
        // 授权页方向
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // The SDK's body and title are hidden rather than removed, and the custom layout fills the
        // container at full width and height.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.shanyan_custom_ui_adapter, null);
        vgContainer.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        vgContainer.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initOwnView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the number from the SDK's text view again each time the screen resumes, so the
        // custom layout shows its current text.
        tvOwnPhone.setText(tvSecurityPhone.getText());
    }

}
