/*
 * Shows subjects fetched from the server and makes sure a subject is stored when the screen
 * closes. initData sets the title and close icon and requests the list. Only the first returned
 * entry is used: its title goes to tvCourseCk and its children to SelectCourseAdapter. The finish
 * override stores a fixed default subject and posts event code 101 whenever nothing is stored yet,
 * so closing without choosing still leaves a value behind.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.ui.adapter.SelectCourseAdapter;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.EmptyUtils;

import java.util.List;

public class SelectSubCourseAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img_finish)
    ImageView imgFinish;

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    @BindView(R.id.tv_course_ck)
    TextView tvCourseCk;


    @Override
    public int getResViewId() {
        return R.layout.select_course_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        tvTitle.setText("选择科目");
        imgFinish.setOnClickListener(v -> finish());

        getCourseData();
    }

    private void getCourseData() {
        addSubscribe(HttpManager.getHomeApi().getSelectCourseData()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<SelectCourseBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SelectCourseBean> data) {
                        initCourseData(data);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetworkError) {
                        showToast(msg);
                    }
                }));
    }

    private void initCourseData(List<SelectCourseBean> data) {
        // When isEmpty reports no data, only a toast is shown and the list is left without an
        // adapter.
        if (EmptyUtils.isEmpty(data)) {
            showToast("无科目数据");
            return;
        }
        tvCourseCk.setText(data.get(0).getTitle());
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the first entry's children become rows, so a response with three entries still
        // shows just the first one's children.
        rvCourse.setAdapter(new SelectCourseAdapter(data.get(0).getChild(), mContext));
    }

    @Override
    public void finish() {
        // Fall back to a default subject when none has been chosen yet
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            SelectCourseBean selectCourseBean = new SelectCourseBean();
            selectCourseBean.setTitle("语文");
            selectCourseBean.setId("1281");
            selectCourseBean.setPid("1279");
            selectCourseBean.setUniacid("9");
            MMKVUtils.getInstance().setSelectSubCourse(selectCourseBean);
            // The event is posted only when the default was just written; if a subject was already
            // stored, closing sends nothing.
            EventBusUtils.sendEvent(new MessageEvent(101));
        }
        // super.finish() runs after the default is stored, so the value is in place before the
        // activity goes away.
        super.finish();
    }
}
