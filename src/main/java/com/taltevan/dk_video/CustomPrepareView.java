/*
 * Shows a pre-playback overlay over a video player: a thumbnail, a start icon, a loading spinner,
 * a mobile-network warning and a back button, all taken from one inflated layout. The control
 * wrapper handed in through attach() drives the overlay through onPlayStateChanged, which shows or
 * hides the whole view and picks the visible children for the idle, preparing and aborted-start
 * states. Taps flow the other way: the status button and, once initPlayClickListener() has run,
 * the whole overlay call start() on the stored wrapper, while the back button finishes the hosting
 * Activity.
 */
package com.taltevan.dk_video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.common.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 准备就绪
 */
public class CustomPrepareView extends FrameLayout implements IControlComponent {
    /**
     * Assigned only through attach(); the click handlers below call start() on it, so attach() must
     * run before the user can tap.
     */
    public ControlWrapper mControlWrapper;
    /**
     * Child views looked up once in the constructor; they are public, but an idle play state
     * resets the visibility of all five.
     */
    public ImageView thumb;
    public ImageView imgBack;
    public ImageView startPlay;
    public ProgressBar loading;
    public FrameLayout netWarningLayout;

    public CustomPrepareView(@NonNull Context context) {
        // Chains to the three-argument constructor with no attributes and style 0, so all set-up
        // happens there.
        this(context, null);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        // Inflates with this view as root and attachToRoot true, so the children become content of
        // this FrameLayout; the findViewById lookups below only find them after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_prepare,this,true);
        thumb = findViewById(R.id.thumb);
        imgBack = findViewById(R.id.img_back);
        startPlay = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        // The listeners need imgBack and the status button from the layout; a missing id would
        // make setOnClickListener throw here.
        initListeners();
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public final void initListeners() {
        findViewById(R.id.status_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warning is hidden and mobile-network playback is allowed before start(), so
                // playback begins with both already in place.
                netWarningLayout.setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        //返回键
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // scanForActivity walks from the view's context to an Activity; when none is found
                // the tap does nothing.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null)
                    activity.finish();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper ctrl) {
        this.mControlWrapper = ctrl;

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States not listed here, such as STATE_PREPARED, leave the overlay exactly as it is.
        switch (playState) {
            // Once playback has started, paused, buffered, finished or failed, only the outer view
            // is hidden; the children keep their visibility until the next idle or preparing state
            // resets them.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                // Idle restores the full pre-play look, and bringToFront raises the overlay above
                // its siblings in the same parent.
                this.setVisibility(VISIBLE);
                bringToFront();
                loading.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startPlay.setVisibility(VISIBLE);
                imgBack.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                // Preparing swaps the start icon for the spinner; the thumbnail and back button
                // keep whatever visibility they had.
                bringToFront();
                this.setVisibility(VISIBLE);
                startPlay.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                // An aborted start only reveals the warning and raises it above the other
                // children; the thumbnail, spinner and start icon are left unchanged.
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public View getView() {
        return this;
    }

    public void setBackVisiable(boolean visiable){
        // Only the back button changes; a later idle state makes it visible again whatever was
        // passed here.
        imgBack.setVisibility(visiable ? VISIBLE:GONE);
    }

    /**
     * 初始化不不得点击点击事件
     */
    public void initPlayClickListener(){
        // Makes the whole overlay a start button; taps before attach() has run have no wrapper to
        // start.
        setOnClickListener(new OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   mControlWrapper.start();
                               }
                           }
        );

    }
}
