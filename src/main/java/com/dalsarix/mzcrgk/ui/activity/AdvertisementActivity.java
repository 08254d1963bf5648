/*
 * Shows a short countdown screen and then moves on to MainAct. initData refreshes the login state
 * and starts a timer. The timer updates the skip label once a second; when it ends, it opens
 * MainAct and finishes this activity. Tapping the skip text or the jump image takes the same exit
 * at once. The timer's Disposable is kept in a field so onDestroy can stop it.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AdvertisementActivity extends BaseActivity {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    //跳过按钮显示的时间
    private final int mTimeSecond = 3;
    private Disposable mDisposable;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.advertisement_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        HaoOuBaUtils.refreshLoginState();
        try {
            // A failure while starting the timer is only printed. The screen then stays until the
            // user taps skip.
            startClock();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here also covers a manual skip. skipActivity finishes the activity, and
        // without this the pending timer could still fire and open MainAct a second time.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @OnClick({R.id.tv_skip, R.id.img_jump})
    public void onViewClicked(View view) {
        // Both the skip text and the jump image fall through to the same exit.
        switch (view.getId()) {
            case R.id.img_jump:
            case R.id.tv_skip:
                skipActivity();
                break;
        }
    }

    // 计时开始
    private void startClock() {
        // Emits 0, 1 and 2 at 0, 1 and 2 seconds, so the label reads 2S, 1S, then 0S. Completion
        // follows right after the last value, about two seconds in, and calls skipActivity.
        mDisposable = Observable.intervalRange(0, mTimeSecond, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // unbind() sets tvSkip to null, so a tick arriving after that skips the label
                    // update instead of throwing.
                    if (tvSkip != null) {
                        String skipText = "跳过 " + (mTimeSecond - aLong - 1) + "S";
                        tvSkip.setText(skipText);
                    }
                })
                .doOnComplete(() -> {
                    skipActivity();
                })
                .subscribe();
    }

    // 跳转界面
    private void skipActivity() {
        startActivity(new Intent(AdvertisementActivity.this, MainAct.class));
        this.finish();
    }
}
