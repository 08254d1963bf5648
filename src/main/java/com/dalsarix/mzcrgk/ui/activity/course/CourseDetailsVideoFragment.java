/*
 * Catalogue tab of the course screen. On lazy load it fetches the course's video list for the
 * current user and shows it in a RecyclerView. If the course is bought, it plays the first video
 * and moves on to the next one whenever playback completes. The purchase flag from the arguments
 * controls both item taps and autoplay. Loading, empty and error states are drawn in llLoading,
 * and a reload fetches the list again. The lifecycle callbacks resume, pause and release the
 * player.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.ResumeLazyFragment;
import com.taltevan.dk_video.HaoOuBaVideoController;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseVideoBean;
import com.dalsarix.mzcrgk.ui.adapter.CourseVideoAdapter;
import com.dalsarix.mzcrgk.utls.CustomProgressManager;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.EmptyUtils;

import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailsVideoFragment extends ResumeLazyFragment {
    public static CourseDetailsVideoFragment newInstance(String id, boolean isBuy) {
        CourseDetailsVideoFragment fragment = new CourseDetailsVideoFragment();
        Bundle                     args     = new Bundle();
        args.putString("id", id);
        args.putBoolean("isBuy", isBuy);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.videoView)
    VideoView          videoView;
    @BindView(R.id.rv_video)
    RecyclerView       rvVideo;
    @BindView(R.id.ll_loading)
    LinearLayout       llLoading;
    private String     itemId;
    private boolean    isBuyCourse;
    private List<CourseVideoBean>   mVideoList;
    private CourseVideoAdapter      mAdapter;
    /**
     * Created only in playFirstVideo. changeVideo depends on it, and both callers run only for a
     * bought course after a non-empty list has been submitted, which is the condition under which
     * playFirstVideo creates it.
     */
    private HaoOuBaVideoController  mController;


    // 修改当前播放的ui名称和视频url
    private void changeVideo(String name, String url) {
        // The current player is released before the new URL is set, so the next video starts in a
        // fresh player.
        videoView.release();
        mController.setTitle(name);
        videoView.setUrl(url);
        videoView.start();
    }

    // 获取课程目录
    private void getCourseVideoList() {
        addSubscribe(HttpManager.getCourseApi().getCourseVideoList(itemId, MMKVUtils.getInstance().getUserId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseVideoBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseVideoBean> result) {
                        mVideoList = result;
                        // An empty or null result shows the empty state and starts no playback.
                        if (EmptyUtils.isEmpty(mVideoList)) {
                            showEmptyView();
                        }else {
                            // The list is submitted before playback starts, so getItem can resolve
                            // items from auto-advance.
                            mAdapter.submitList(mVideoList);   //设置数据
                            showSuccess();
                            // Runs after the list is shown. For a course that is not bought it
                            // returns at once.
                            playFirstVideo();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                        showErrorView();
                    }
                }));
    }


    private void initRv() {
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new CourseVideoAdapter();
        mAdapter.setBuyCourse(isBuyCourse);
        mAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
            // For a course that is not bought, a tap only shows a toast. Selection and playback
            // stay unchanged.
            if (!isBuyCourse) {
                showToast("购买课程后可在线学习！");
                return;
            }
            // Selection is updated before the redraw so that the highlight moves to the tapped
            // row.
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            changeVideo(mAdapter.getItem(position).getTitle(), mAdapter.getItem(position).getVideo_url());
        });
        rvVideo.setAdapter(mAdapter);
    }

    // 默认加载第一节课，自动播放，播放结束自动播放下一节
    private void playFirstVideo() {
        // Playback needs at least one video and a purchase; otherwise no controller or player is
        // set up.
        if (EmptyUtils.isEmpty(mVideoList) || !isBuyCourse) return;
        CourseVideoBean firstVideo = mVideoList.get(0);

        mController = new HaoOuBaVideoController(mContext, videoView);
        mController.title(firstVideo.getTitle())
                .live(false)
                .build();

        videoView.setVideoController(mController);
        videoView.setUrl(firstVideo.getVideo_url());
        videoView.setProgressManager(new CustomProgressManager());

        videoView.start();
        // The listener is registered after start; its only job is to handle completion.
        videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {}

            @Override
            public void onPlayStateChanged(int playState) {
                // 视频播放完成且存在下一节时，自动播放下一节
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    // Playback advances only when the adapter returns an item at the next index.
                    // For example, when item 0 completes, item 1 plays and the selection becomes
                    // 1. At the last item it stops.
                    if (mAdapter.getItem(mAdapter.getSelectPosition() + 1) != null) {
                        CourseVideoBean nextVideo = mAdapter.getItem(mAdapter.getSelectPosition() + 1);
                        changeVideo(nextVideo.getTitle(), nextVideo.getVideo_url());

                        // The selection is moved after the next video starts, since nextVideo was
                        // already read using the old index.
                        mAdapter.setSelectPosition(mAdapter.getSelectPosition() + 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.course_details_video_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When the arguments are missing, the id falls back to "0" and the course counts as not
        // bought.
        itemId      = getArguments().getString("id", "0");
        isBuyCourse = getArguments().getBoolean("isBuy", false);
        // The state host is set before any request so that the loading, empty and error views have
        // a container.
        setLoadSirView(llLoading);
        initRv();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The list is requested only when the lazy load fires, not in initView.
        getCourseVideoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping releases the player fully. Returning to the tab goes through onResume, which
        // calls resume on the same VideoView.
        videoView.release();
    }

    @Override
    public void onReload() {
        super.onReload();
        // A retry from the error state runs the same fetch, which replaces mVideoList and restarts
        // playback on success.
        getCourseVideoList();
    }
}
