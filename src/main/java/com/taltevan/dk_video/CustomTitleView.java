/*
 * Drives the title bar of a video player: a back button, a title, an optional share button and a
 * settings panel with speed and scale choices. The control wrapper passed to attach() supplies
 * full-screen, showing, locked and cutout state, and the VideoView passed to setVideoView()
 * receives speed and scale changes, so both must be set before the back button or a radio choice
 * is used. Play states, player states and lock or visibility events from the wrapper decide
 * whether the bar shows. Each player-state change also pads the container away from a display
 * cutout according to the Activity's requested orientation.
 */
package com.taltevan.dk_video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.common.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 播放标题栏
 */
public class CustomTitleView extends FrameLayout implements IControlComponent {

    /**
     * Set in attach(); the back handler and onPlayerStateChanged read it with no null check, so
     * attach() must come first.
     */
    public ControlWrapper mControlWrapper;
    public LinearLayout titleContainer;
    public LinearLayout llVideoSetting;
    public ImageView imgSetting;
    public ImageView imgShare;
    public ImageView imgBack;
    public TextView tvTitle;
    public RadioGroup rgSpeed;
    public RadioButton rbScreenRatioOne, rbScreenRatioTwo, rbScreenRatioThree;
    public RadioGroup rgScreenRatio;
    /**
     * Target of the speed and scale listeners and of setVideoScaleType; it stays null until
     * setVideoView() is called.
     */
    public VideoView videoView;
    /**
     * Keeps the setBackVisiable choice, so the default branch of onPlayerStateChanged can hide the
     * back button again after full screen forced it visible.
     */
    public boolean backVisible = true;

    public CustomTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // This constructor repeats the set-up of the three-argument one rather than chaining to
        // it, so a change to either must be made in both.
        super(context, attrs);
        // Starts hidden; only onVisibilityChanged, onLockStateChanged(false) and full screen
        // make the bar visible.
        setVisibility(GONE);
        // Inflates with attachToRoot true, so the lookups below find the children inside this view
        // only after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_title, this, true);
        titleContainer = findViewById(R.id.title_container);
        llVideoSetting = findViewById(R.id.ll_video_setting);
        imgSetting = findViewById(R.id.img_setting);
        imgShare = findViewById(R.id.img_share);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        rgSpeed = findViewById(R.id.rg_spped);
        rbScreenRatioOne = findViewById(R.id.rb_screen_ratio_one);
        rbScreenRatioTwo = findViewById(R.id.rb_screen_ratio_two);
        rbScreenRatioThree = findViewById(R.id.rb_screen_ratio_three);
        rgScreenRatio = findViewById(R.id.rg_screen_ratio);
        initListeners();
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_title, this, true);
        titleContainer = findViewById(R.id.title_container);
        llVideoSetting = findViewById(R.id.ll_video_setting);
        imgSetting = findViewById(R.id.img_setting);
        imgShare = findViewById(R.id.img_share);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        rgSpeed = findViewById(R.id.rg_spped);
        rbScreenRatioOne = findViewById(R.id.rb_screen_ratio_one);
        rbScreenRatioTwo = findViewById(R.id.rb_screen_ratio_two);
        rbScreenRatioThree = findViewById(R.id.rb_screen_ratio_three);
        rgScreenRatio = findViewById(R.id.rg_screen_ratio);
        initListeners();
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public final void initListeners() {
        // The settings panel opens from the icon and closes from a tap on the panel's own area.
        imgSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llVideoSetting.setVisibility(VISIBLE);
            }
        });
        llVideoSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llVideoSetting.setVisibility(GONE);
            }
        });
        rgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each speed button id to a playback rate; for example the second button
                // gives 0.75f and the third normal speed 1f. Any id not listed, including -1 after
                // clearCheck(), leaves the speed unchanged.
                if (checkedId == R.id.rb_spped_one) {
                    videoView.setSpeed(0.5f);
                } else if (checkedId == R.id.rb_spped_two) {
                    videoView.setSpeed(0.75f);
                } else if (checkedId == R.id.rb_spped_three) {
                    videoView.setSpeed(1f);
                } else if (checkedId == R.id.rb_spped_four) {
                    videoView.setSpeed(1.25f);
                } else if (checkedId == R.id.rb_spped_five) {
                    videoView.setSpeed(1.5f);
                }
            }
        });
        rgScreenRatio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each ratio id picks one VideoView scale type; any other id leaves the scale as
                // it was.
                if (checkedId == R.id.rb_screen_ratio_one) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                } else if (checkedId == R.id.rb_screen_ratio_two) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                } else if (checkedId == R.id.rb_screen_ratio_three) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_ORIGINAL);
                }
            }
        });
        //返回键
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Without a hosting Activity the tap is ignored, even in full screen.
                if (activity == null)
                    return;
                // Portrait is requested before the wrapper's stopFullScreen() call; when
                // isFullScreen() is false the Activity is finished instead.
                if (mControlWrapper.isFullScreen()) {
                    //退出全屏
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                } else {
                    activity.finish();
                }

            }
        });
    }


    @Override
    public void attach(@NonNull ControlWrapper ctrl) {
        this.mControlWrapper = ctrl;
    }


    @Override
    public void onPlayStateChanged(int playState) {
        //监听VideoView的播放状态
        switch (playState) {
            // These states hide the bar; playing, paused and buffering are not listed, so the
            // bar's visibility then rests on the lock and visibility callbacks.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                // The bar itself needs isShowing() true and isLocked() false, but the back button
                // is shown in full screen even when backVisible is false.
                if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                    // When the controller is hidden or locked the bar keeps its current visibility
                    // rather than being hidden.
                    setVisibility(VISIBLE);
                }
                imgBack.setVisibility(VISIBLE);
                // The title is marked selected only in full screen; every other player state
                // clears it.
                tvTitle.setSelected(true);
                break;
            default:
                // A true backVisible leaves the button as it stands rather than forcing it
                // visible.
                if (!backVisible)
                    imgBack.setVisibility(GONE);
                tvTitle.setSelected(false);
                break;
        }
        // Cutout padding is applied for every player state, full screen or not, after the
        // visibility changes above.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null)
            return;
        if (mControlWrapper.hasCutout()) {
            //适配刘海屏
            int orientation = activity.getRequestedOrientation();
            //获取刘海的高
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // With a cutout height of 80 px, landscape pads the left edge by 80 and reverse
            // landscape the right edge by 80, portrait clears all padding, and any other requested
            // orientation keeps the previous padding.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The outer view is made visible even when hiding, so the container's animation has a
        // visible parent; titleContainer alone carries the show or hide.
        setVisibility(VISIBLE);
        animateTitleContainer(isVisible, anim);
    }

    public final void animateTitleContainer(boolean isVisible, Animation anim) {
        // A null anim switches the container's visibility with no animation attached.
        if (isVisible) {
            titleContainer.setVisibility(VISIBLE);
            if (anim != null) {
                titleContainer.setAnimation(anim);
            }
        } else {
            titleContainer.setVisibility(GONE);
            if (anim != null) {
                titleContainer.setAnimation(anim);
            }
        }

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar even when the current play state had hidden it, for example
        // after STATE_IDLE.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 是否显示返回按键
     */
    public void setBackVisiable(boolean isShow) {
        backVisible = isShow;
        // Later player states other than full screen keep the button hidden when false; full screen
        // still shows it.
        imgBack.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setVideoScaleType(VideoScanTypeEnum type) {
        // A null type throws on the switch. Checking a different button also fires the
        // rgScreenRatio listener for that button's id, so the centre type is set after its check.
        switch (type) {
            // Each case sets the scale directly and may set it again through the listener fired by
            // the check, so videoView must be set first.
            case SCALE_ADAPT:
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                rbScreenRatioOne.setChecked(true);
                break;
            case SCALE_MATCH:
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                rbScreenRatioTwo.setChecked(true);
                break;
            case SCALE_CENTER:
                rbScreenRatioThree.setChecked(true);
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                break;
        }
    }


    public void setVideoShareListener(VideoShareListener listener) {
        // The button is made visible and wired in one step; the listener is captured and called on
        // each tap, so a null listener fails at the tap, not here.
        imgShare.setVisibility(VISIBLE);
        imgShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare();
            }
        });
    }


}
