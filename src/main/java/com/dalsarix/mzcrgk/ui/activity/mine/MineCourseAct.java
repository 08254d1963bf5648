/*
 * Lists the logged-in user's courses and opens a course's videos when one is tapped. initData
 * hands the loading area to the base class's state views, sets up the RecyclerView and adapter,
 * then fetches courses for the stored user id. The result picks the state to show: the error view
 * on failure, the empty view for no courses, otherwise the list goes into the adapter and the
 * success state is shown. onReload repeats the fetch.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.ui.adapter.MineCourseAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.taltevan.utils.EmptyUtils;

import java.util.List;

public class MineCourseAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private MineCourseAdapter mAdapter;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.mine_course_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        // Registers llLoading as the area that showErrorView, showEmptyView and showSuccess switch
        // between.
        setLoadSirView(llLoading);

        imgFinish.setOnClickListener(view -> finish());
        tvTitle.setText("我的课程");

        initRv();

        getMineCourse();
    }

    private void initRv() {
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new MineCourseAdapter();

        rvCourse.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CourseBean, ?> adapter, @NonNull View view, int position) {
                // The course id is read from the adapter's current list at the tapped position and
                // passed as the "id" extra.
                startActivity(new Intent(mContext, MineCourseVideoAct.class)
                        .putExtra("id", mAdapter.getItem(position).getId())); //课程id
            }
        });
    }

    private void getMineCourse() {
        addSubscribe(HttpManager.getPersonalApi().getMineCourse(MMKVUtils.getInstance().getUserId()).compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseBean>>() {
                    @Override
                    public void onFail(String msg, int errorCode, boolean isNetError) {
                        showToast(msg);
                        // A failure shows both the server message and the error state.
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseBean> courseBeans) {
                        // An empty result does not touch the adapter, so after a reload any
                        // earlier items are still in it behind the empty view.
                        if (EmptyUtils.isEmpty(courseBeans)) {
                            showEmptyView();
                        } else {
                            mAdapter.submitList(courseBeans);
                            showSuccess();
                        }
                    }
                }));
    }

    @Override
    public void onReload() {
        // The base reload handling runs first, and then the list is fetched again; the new result
        // chooses the next state view.
        super.onReload();

        getMineCourse();
    }
}
