/*
 * Full-screen player for one video described by the launching intent: its URL, title, start
 * position, loop flag and autoplay flag. initView shows a toast when there is no network or the
 * network is not Wi-Fi, then configures the player on the layout's video view. Leaving with back
 * returns the player's current progress as an OK result, under the same key the start position is
 * read from.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.video.VideoPlayerOptions;

import app.res2.LayoutIds;

import app.res2.StringIds;

import app.databinding4.VideoBindingBase;

import app.toast.ToastHelper;

import app.statusbar.BarConfig;

import app.topic.model.AppViewModel;

import baseui.BaseActivity2;

@Route(path = "/module_common/previewPostDetailVideo")
public class PreviewPostDetailVideoActivity extends BaseActivity2<AppViewModel, VideoBindingBase> {
    public String videoTitle;
    public String videoUrl;
    /**
     * Used when the extra is absent: no looping, autoplay on, and a start position of 0.
     */
    public boolean loopPlay = false;
    public boolean autoplay = true;
    public long videoProgress;

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        super.readIntentExtras(savedInstanceState);
        Intent intent = getIntent();
        boolean bUrl = intent != null && intent.hasExtra("videoUrl");
        boolean bTitle = intent != null && intent.hasExtra("videoTitle");
        boolean bProgress = intent != null && intent.hasExtra("videoProgress");
        boolean bLoop = intent != null && intent.hasExtra("videoIsLoopPlay");
        boolean bAuto = intent != null && intent.hasExtra("videoAutoplay");
        if (bUrl) {
            videoUrl = intent.getStringExtra("videoUrl");
        }

        if (bTitle) {
            videoTitle = intent.getStringExtra("videoTitle");
        }

        if (bProgress) {
            // Read as an int and widened to the long field. An extra stored as a long is not
            // returned by getIntExtra, which yields the default of 0 instead.
            videoProgress = intent.getIntExtra("videoProgress", 0);
        }

        if (bLoop) {
            loopPlay = intent.getBooleanExtra("videoIsLoopPlay", true);
        }

        if (bAuto) {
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

        // At most one toast appears. The no-network message takes precedence over the not-Wi-Fi
        // message, and on Wi-Fi neither shows. Playback is configured in every case.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringIds.common_net_video_tips);
        } else if (!NetworkUtils.isWifiConnected()) {
            ToastHelper.INSTANCE.showTextRes(StringIds.common_wifi_video_tips);
        }

        new VideoPlayerOptions()
                .setTitle(videoTitle)
                .setUrl(videoUrl)
                .setLoopPlay(loopPlay)
                .setAutoPlay(autoplay)
                .setStartPosition(videoProgress)
                .attachTo(mBinding.videoView);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the position that playback reached.
        intent.putExtra("videoProgress", mBinding.videoView.getProgress());
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public @Nullable BarConfig createStatusBarConfig() {
        return this::setStatusBarTransparent;
    }

    private void setStatusBarTransparent() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }
}
