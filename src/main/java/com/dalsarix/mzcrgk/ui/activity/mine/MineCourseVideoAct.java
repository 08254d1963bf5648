/*
 * Plays a course's lesson videos from a list and reports watched time to the server. initData
 * reads the course id, binds the list and requests the lessons. On success the first lesson starts
 * and a state listener is attached: it seeks on prepare, and on completion it reports time and
 * moves to the next item. startPlay sets each lesson's start point a little before its saved watch
 * time, and uploadStudyLoading reports the span from that point to a given end. Reports are also
 * sent when the user switches lessons and when the screen stops.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.utils.EmptyUtils;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.taltevan.dk_video.HaoOuBaVideoController;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseVideoBean;
import com.dalsarix.mzcrgk.ui.adapter.MineCourseVideoAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class MineCourseVideoAct extends BaseActivity {

    /**
     * 记录开始播放位置，单位毫秒
     */
    private long mLastStartTime;
    /**
     * 记录退出、更换下一节视频时的结束位置，单位毫秒
     */
    private long mLastEndTime;
    /**
     * 视频时长
     */
    private long mVideoTime;

    @BindView(R.id.videoView)
    VideoView videoPlayer;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * 课程id
     */
    private String itemId;
    /**
     * 视频列表
     */
    private List<CourseVideoBean> mVideoList;
    /**
     * Holds the lessons and the selected position. Uploads take the video id from the selected
     * item, so the selection must still point at the lesson being reported.
     */
    private MineCourseVideoAdapter mAdapter;
    /**
     * Created by the first startPlay and reused after that. onStop treats a non-null value as the
     * sign that a lesson has started.
     */
    private HaoOuBaVideoController mController;

    @Override
    public int getResViewId() {
        return R.layout.mine_course_video_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // The course id is read once; both the first request and onReload send it.
        itemId = getIntent().getStringExtra("id");
        tvTitle.setText("课程学习");
        imgFinish.setOnClickListener(v -> finish());

        setLoadSirView(llLoading);
        // The adapter must exist before the request, because onSuccess submits to it.
        initRv();
        getCourseVideoList();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void getCourseVideoList() {
        addSubscribe(HttpManager.getCourseApi().getCourseVideoList(itemId, MMKVUtils.getInstance().getUserId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseVideoBean>>() {
                    @Override
                    public void onFail(String errMsg, int errCode, boolean isNetError) {
                        showToast(errMsg);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseVideoBean> data) {
                        // The list is kept so playFirstVideo can read item 0. A null or empty
                        // result leaves nothing to play and shows the empty view instead.
                        mVideoList = data;
                        if (EmptyUtils.isEmpty(mVideoList)) {
                            showEmptyView();
                        } else {
                            mAdapter.submitList(mVideoList);
                            showSuccess();
                            playFirstVideo();
                        }
                    }
                }));
    }

    private void initRv() {
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineCourseVideoAdapter();
        // Time for the lesson being left is reported before the selection moves, because
        // uploadStudyLoading reads the id at the selected position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //上传播放时间
            uploadStudyLoading(videoPlayer.getCurrentPosition());
            mAdapter.setSelectPositionAndNotify(position);
            startPlay(mAdapter.getItem(position));
        });
        rvVideo.setAdapter(mAdapter);
    }

    /**
     * 播放默认第一个视频
     */
    private void playFirstVideo() {
        if (EmptyUtils.isEmpty(mVideoList)) {
            return;
        }
        startPlay(mVideoList.get(0));
        // The listener is attached once, after the first lesson has been started.
        videoPlayer.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On completion the full duration is the end time. For example, resumed at 25000
                // ms in a 60000 ms lesson, the upload sends start 25, end 60 and duration 35.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    //播放结束，按视频时长上传学时
                    uploadStudyLoading(mVideoTime);
                    //自动播放下一个
                    if (mAdapter.getItem(mAdapter.getSelectPosition() + 1) != null) {
                        // startPlay resets the start point before the selection advances, so the
                        // next upload carries the new lesson's id.
                        startPlay(mAdapter.getItem(mAdapter.getSelectPosition() + 1));
                        mAdapter.setSelectPositionAndNotify(mAdapter.getSelectPosition() + 1);
                    }
                } else if (playState == VideoView.STATE_PREPARED) {
                    //记录开始位置和视频时长
                    videoPlayer.seekTo(mLastStartTime);
                    // The start point set in startPlay is sought here, once prepared (DKPlayer
                    // ignores a seek before); a later upload counts from it.
                    mVideoTime = videoPlayer.getDuration();

                }
            }
        });

    }

    /**
     * @param videoBean 视频对象
     */
    private void startPlay(CourseVideoBean videoBean) {
        // The first call builds the controller with the title. Later calls release the current
        // playback and reuse the controller with the new title.
        if (mController == null) {
            mController = new HaoOuBaVideoController(mContext, videoPlayer);
            mController.title(videoBean.getTitle())
                    .live(false).build();
            videoPlayer.setVideoController(mController);
        } else {
            videoPlayer.release();
            mController.setTitle(videoBean.getTitle());
        }
        videoPlayer.setUrl(videoBean.getVideo_url());
        // Reset so that a lesson with no saved time starts at 0.
        mLastStartTime = 0;
        if (!EmptyUtils.isEmpty(videoBean.getWatchTime())) {
            long time = Long.parseLong(videoBean.getWatchTime());
            //超过6秒时回退5秒继续播放
            if (time > 6) {
                // watchTime is in seconds and the start point is in ms: 30 becomes 25000, and any
                // value up to 6 leaves it at 0.
                mLastStartTime = time * 1000 - 5000;
            }
        }
        // The seek to mLastStartTime comes later, in the prepared-state handler.
        videoPlayer.start();
    }


    /**
     * 上传播放时间
     *
     * @param endTime 结束时间，播放完成后为视频时长
     */
    private void uploadStudyLoading(long endTime) {
        mLastEndTime = endTime;
        // A zero end, as when no playback position exists yet, sends nothing and leaves the start
        // point unchanged.
        if (mLastEndTime == 0) return;

        // Milliseconds become whole seconds; for example, 25000 and 61500 give start 25 and end
        // 61.
        int start = mLastStartTime == 0 ? 0 : Math.round(mLastStartTime / 1000);
        int end = Math.round(mLastEndTime / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("uid", MMKVUtils.getInstance().getUserId());
        params.put("videoId", mAdapter.getItem(mAdapter.getSelectPosition()).getId());
        params.put("startTime", String.valueOf(start));
        params.put("endTime", String.valueOf(end));
        // Duration is the difference in seconds, 36 for the example above.
        params.put("duration", String.valueOf((end - start)));
        // A lesson that plays on (the screen resumed) reports only the time after this one.
        mLastStartTime = mLastEndTime;

        // Success needs no action, and failure only shows a toast. The start point has already
        // moved either way.
        addSubscribe(HttpManager.getPersonalApi().uploadStudyLoading(params)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<String>() {
                    @Override
                    public void onFail(String errMsg, int errCode, boolean isNetError) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull String data) {

                    }
                }));
    }


    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }


    @Override
    public void onReload() {
        super.onReload();
        // Requests the list again; onSuccess then starts the first lesson again.
        getCourseVideoList();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the screen closes only when the player does
        // not consume it.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("时间", "退出页面上传学时↓");
        // Time is reported only after a lesson has started, since the first startPlay is what sets
        // mController.
        if (mController != null) {
            uploadStudyLoading(videoPlayer.getCurrentPosition());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    /** The player is paused when the screen leaves and resumed when it returns; it is released only here. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }


}
