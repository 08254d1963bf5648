/*
 * A feedback form: a two-tag selector picks the feedback type, and a text field holds the message.
 * initFlowLayout fills the tags, highlights the first one and stores position + 1 as the type id
 * on each tag click. submit validates the text, builds a form map with type, user id and content,
 * and posts it through the personal API. The screen finishes only on success. The close icon and
 * the submit button both go through onClick.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.SignCommonBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.taltevan.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_feed_back)
    EditText etFeedBack;
    @BindView(R.id.tl_type)
    TagFlowLayout tlType;

    /**
     * Tag labels in display order; a label's index plus one is the type id that gets sent.
     */
    private List<String> mVals;
    private String mSelectFeedBackId = "1"; //1问题反馈 2想法建议

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.feed_back_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        tvTitle.setText("反馈意见");

        initFlowLayout();
    }

    /**
     * 初始化反馈类型标签
     */
    private void initFlowLayout() {
        mVals = new ArrayList<>();

        mVals.add("问题反馈");
        mVals.add("想法建议");

        TagAdapter<String> tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against tlType without attaching, so the item layout's params apply and
                // TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.feed_back_flowlayout_item, tlType, false);
                tv.setText(s);
                return tv;
            }
        };

        // Highlights the first tag so the visible choice matches the default mSelectFeedBackId of
        // "1".
        tagAdapter.setSelectedList(0);

        tlType.setAdapter(tagAdapter);
        tlType.setOnTagClickListener((view, position, parent) -> {
            // Converts the zero-based index to the id, so a tap on "想法建议" (index 1) stores "2".
            mSelectFeedBackId = String.valueOf(position + 1);
            return true;
        });
    }


    @OnClick({R.id.img_finish, R.id.rtv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Empty text and text under five characters (trimmed, as sent) each get their own message.
        // Nothing is sent in either case.
        if (EmptyUtils.isEmpty(etFeedBack.getText().toString().trim())) {
            showToast("请填写您的意见!");
        } else if (etFeedBack.getText().toString().trim().length() < 5) {
            showToast("请最少填写五个字");
        } else {
            // Holds only three entries, well under the initial capacity of 16.
            Map<String, String> map = new HashMap<>(16);

            map.put("type", mSelectFeedBackId);
            map.put("uid", MMKVUtils.getInstance().getUserId());
            map.put("content", etFeedBack.getText().toString().trim());

            // Unlike the other requests here, this one gives the transformer
            // AppConstants.SUCCESS_CODE explicitly.
            addSubscribe(HttpManager.getPersonalApi().putFeedBack(map).compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new HttpCallback<SignCommonBean>() {
                        @Override
                        public void onFail(String msg, int errorCode, boolean isNetError) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(@NonNull SignCommonBean signCommonBean) {
                            // Only success closes the screen; on failure the typed text stays so
                            // the user can submit again.
                            finish();
                            showToast("谢谢提交，您的反馈我们会尽快修改！");
                        }
                    }));
        }
    }
}
