/*
 * Plays one video from parameters passed in the launching Intent. initIntent copies whichever
 * extras are present into the public fields, and initView reads those fields to warn about the
 * network and to build a VideoPlayerOptions that it attaches to the layout's video view. The
 * status bar is made transparent over a black navigation bar. Back in landscape rotates to
 * portrait instead of closing, so closing from landscape takes two presses.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.utils.DeviceInfo;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.video.VideoPlayerOptions;

import app.res2.LayoutIds;

import app.res2.StringIds;

import app.databinding4.VideoBindingBase;

import app.toast.ToastHelper;

import app.topic.model.AppViewModel;

import app.statusbar.BarConfig;

import baseui.BaseActivity2;

@Route(path = "/module_common/previewVideo")
public class PreviewVideoActivity extends BaseActivity2<AppViewModel, VideoBindingBase> {

    /**
     * Fields left unset by the Intent keep these values: url and title null, no looping, autoplay
     * on, start position 0.
     */
    public String videoUrl;
    public String videoTitle;
    public boolean loopPlay = false;
    public boolean autoplay = true;
    public long videoProgress;

    @Override
    public void initIntent(@Nullable Bundle savedInstanceState) {
        super.initIntent(savedInstanceState);
        Intent intent = getIntent();
        // Each extra is read only when its key is present, so an absent key leaves the field's
        // initial value rather than the getter's fallback argument.
        boolean has = intent != null && intent.hasExtra("videoUrl");
        if (has) {
            videoUrl = intent.getStringExtra("videoUrl");
        }
        has = intent != null && intent.hasExtra("videoTitle");
        if (has) {
            videoTitle = intent.getStringExtra("videoTitle");
        }
        has = intent != null && intent.hasExtra("videoProgress");
        if (has) {
            videoProgress = intent.getLongExtra("videoProgress", 0L);
        }
        has = intent != null && intent.hasExtra("videoIsLoopPlay");
        if (has) {
            // The fallback true here differs from the field's initial false; when the key is
            // missing the field stays false.
            loopPlay = intent.getBooleanExtra("videoIsLoopPlay", true);
        }
        has = intent != null && intent.hasExtra("videoAutoplay");
        if (has) {
            autoplay = intent.getBooleanExtra("videoAutoplay", true);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_preview_video;
    }

    @Override
    public void initView() {
        super.initView();
        // With no connection one tip is shown, and when connected but not on Wi-Fi a different tip
        // is shown. On Wi-Fi no tip is shown. Player setup runs in every case.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringIds.common_net_video_tips);
        } else if (!NetworkUtils.isWifiConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringIds.common_wifi_video_tips);
        }
        new VideoPlayerOptions().setTitle(videoTitle)
                .setUrl(videoUrl)
                .setLoopPlay(loopPlay)
                .setAutoPlay(autoplay)
                .setStartPosition(videoProgress)
                .attachTo(binding.videoView);
    }

    @Override
    @Nullable
    public BarConfig getStatusBarConfig() {
        // The returned lambda defers the ImmersionBar calls until the base class applies the bar
        // config.
        return () -> initStatusBar();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    public void onBackPressed() {
        // In landscape the first back only requests portrait; once the screen is portrait, the
        // next back finishes the activity.
        boolean isPortrait = DeviceInfo.isPortrait(getResources().getConfiguration());
        if (isPortrait) {
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
