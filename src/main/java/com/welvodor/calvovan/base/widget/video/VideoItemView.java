/*
 * Plays one video in a list item and keeps a seek bar, time labels, a play/pause cover icon and a
 * loading status view in step with playback. initView inflates the layout and sets binding,
 * mVideoView and the cache helper, which every other method relies on. setData then stores the
 * options and loads the URL through the cache proxy. From onResume to onPause, a runnable reposts
 * itself every 500 ms to refresh progress. A manual-pause flag set from the cover button stops
 * slideStart from resuming a video the user paused.
 */
package com.welvodor.calvovan.base.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewChangeInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ParseUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import res.Drawables;
import res.Layouts;

import app.ui.binding.VideoPlayerBinding;

import app.ui.util.ImageLoader;

/**
 * 视频播放子项
 */

public class VideoItemView extends BaseVideoView {

    /**
     * Delay in milliseconds between progress refreshes done by mRefreshRunnable.
     */
    private static final int HANDLER_INTERVAL_TIME = 500;

    private VideoPlayerBinding binding;
    private VideoPlayerOptions videoOption;
    /**
     * Set only by manualPause and cleared only by manualStart; slidePause leaves it untouched, so
     * only a user's pause blocks slideStart.
     */
    private boolean isManualPause = false;
    private ImageLoader videoCacheServer;

    public VideoItemView(@NonNull Context context) {
        super(context);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void manualPause() {
        isManualPause = true;
        pause();
    }


    private void manualStart() {
        isManualPause = false;
        start();
    }

    /**
     * Shared by user, lifecycle, completion and scroll pauses; shows the start icon so the cover
     * invites playback again.
     */
    private void pause() {
        mVideoView.pause();
        binding.ivCover.setImageResource(Drawables.base_video_start);
    }

    /**
     * 刷新状态
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            setProgress(mVideoView.getCurrentPosition());
            // Removing before reposting keeps at most one pending copy, even when onResume has
            // already posted one.
            removeCallbacks(mRefreshRunnable);
            postDelayed(mRefreshRunnable, HANDLER_INTERVAL_TIME);
        }
    };

    /**
     * Negative positions are ignored entirely. The current-time and total labels, max and primary
     * progress are refreshed from the view's duration. The secondary bar shows the whole length
     * once the proxy reports the URL cached, otherwise the buffered share.
     */
    private void setProgress(int currentPosition) {
        if (currentPosition < 0) {
            return;
        }
        binding.tvTitle.setText(TimeFormatUtil.formatTime(currentPosition));
        int duration = mVideoView.getDuration();
        binding.tvTotal.setText(TimeFormatUtil.formatTime(duration));
        binding.progress.setMax(duration);
        // Clamps overshoot, for example a position of 205000 with duration 200000 is shown as
        // 200000.
        if (currentPosition > duration) {
            currentPosition = duration;
        }
        binding.progress.setProgress(currentPosition);
        if (videoCacheServer.isCached(videoOption.getUrl())) {
            binding.progress.setSecondaryProgress(duration);
        } else {
            // Scales the buffer percentage to milliseconds, for example 40 percent of 200000 gives
            // 80000.
            int percent = (int) (mVideoView.getBufferPercentage() / 100f * duration);
            binding.progress.setSecondaryProgress(percent);
        }

    }

    /**
     * Shows the stop icon while playing, mirroring pause.
     */
    private void start() {
        mVideoView.start();
        binding.ivCover.setImageResource(Drawables.base_video_stop);
    }

    @Override
    public void initListener() {
        super.initListener();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtils.i("onPrepared 准备播放");
                //开始播放前定位到指定地方开始播放
                int position = ParseUtils.parsePosition(videoOption.getStartPosition());
                // A start position outside the duration falls back to 0; with duration 60000, a
                // start of 70000 plays from 0.
                if (position < 0 || position >= binding.videoView.getDuration()) {
                    position = 0;
                }
                binding.videoView.seekTo(position);
                setProgress(position);
                // Hides the loading status that setData showed.
                binding.statusView.setStatus(StatusType.STATUS_GONE);
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtils.i("onCompletion 播放完成");
                // With autoplay the clip starts again after ending; otherwise pause resets the
                // icon.
                if (videoOption.isAutoPlay()) {
                    start();
                } else {
                    pause();
                }
            }
        });

        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                LogUtils.i("onInfo what:" + what);
                //播放视频信息提示
                binding.statusView.setStatus(StatusType.STATUS_GONE);
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    //视频缓冲中
                    binding.statusView.setStatus(StatusType.STATUS_LOADING);
                    // Both buffering events report as handled; other info codes return false.
                    return true;
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    //缓冲结束
                    return true;
                }
                return false;
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.i("onError 播放异常");
                // Reloads the last stored options, which sets the path again and shows loading.
                setData(videoOption);
                return false;
            }
        });

        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i("onProgressChanged progress:" + progress + ",fromUser:" + fromUser);
                // User drags seek at once and update the time label; other changes, such as those
                // from setProgress, record the position back into the options.
                if (fromUser) {
                    binding.tvTitle.setText(TimeFormatUtil.formatTime(progress));
                    mVideoView.seekTo(progress);
                } else {
                    videoOption.setPlayPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i("onStartTrackingTouch");

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ViewChangeInjector.seekBarOnStopTrackingTouch(this, seekBar);
                // On release the final thumb position is applied to the labels and the player.
                int progress = seekBar.getProgress();
                LogUtils.i("onStopTrackingTouch progress:" + progress);
                setProgress(progress);
                mVideoView.seekTo(progress);
            }
        });
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // The cover toggles through the manual variants so the flag matches the user's
                // choice.
                if (mVideoView.isPlaying()) {
                    manualPause();
                } else {
                    manualStart();
                }
            }
        });
        binding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports and logs the click.
                ViewClickInjector.viewOnClick(this, v);
                LogUtils.i("layoutBottom onClick");
            }
        });

    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The binding must exist before mVideoView is taken from it.
        binding = DataBindingUtil.inflate(layoutInflater, Layouts.base_view_video_item, this, true);
        mVideoView = binding.videoView;
        videoCacheServer = RetrofitCreateHelper.getInstance().getVideoCacheServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback before the child views are removed.
        mVideoView.stopPlayback();
        removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
        // Stops the periodic refresh while paused.
        removeCallbacks(mRefreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any pending copy before posting so resumes never stack refreshes.
        removeCallbacks(mRefreshRunnable);
        postDelayed(mRefreshRunnable, HANDLER_INTERVAL_TIME);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // On becoming visible, playback seeks again to the option's start position, with the same
        // range fallback to 0. Only the bar is updated, not the labels.
        if (visibility == View.VISIBLE) {
            if (videoOption != null) {
                int position = ParseUtils.parsePosition(videoOption.getStartPosition());
                if (position < 0 || position >= binding.videoView.getDuration()) {
                    position = 0;
                }
                binding.videoView.seekTo(position);
                binding.progress.setProgress(position);
            }
        }
    }


    /**
     * 移动进度条
     *
     * @param progress
     */
    public void seekTo(int progress) {
        // Out-of-range targets restart from 0, for example -1 or a value equal to the duration.
        if (progress < 0 || progress >= binding.videoView.getDuration()) {
            progress = 0;
        }
        binding.videoView.seekTo(progress);
        setProgress(progress);
    }

    @Override
    public void setData(VideoPlayerOptions videoOption) {
        super.setData(videoOption);
        // Null options or an empty URL are ignored, leaving any earlier options in place.
        if (videoOption != null && !TextUtils.isEmpty(videoOption.getUrl())) {
            this.videoOption = videoOption;
            binding.statusView.setStatus(StatusType.STATUS_LOADING);
            String url = videoOption.getUrl();
            // Playing through the proxy URL lets setProgress ask the same helper whether the
            // original URL is cached.
            mVideoView.setVideoPath(videoCacheServer.getProxyUrl(url));
            if (videoOption.isAutoPlay()) {
                start();
            }
        }
    }

    public int getDuration() {
        return mVideoView.getDuration();
    }

    public int getProgress() {
        return mVideoView.getCurrentPosition();
    }


    /**
     * 用于列表滑动到可视位置
     */
    public void slideStart() {
        // Lets scrolling resume playback unless the user paused this item.
        if (isManualPause) {
            return;
        }
        start();
    }

    /**
     * 用于滑动出屏幕时停止播放
     */
    public void slidePause() {
        // Does not set the manual flag, so a later slideStart resumes play.
        pause();
    }


    /**
     * Reports whether the bottom control bar is currently VISIBLE.
     */
    public boolean isBottomVisible() {
        return binding.llBottom.getVisibility() == VISIBLE;
    }

    @Override
    public void setViewSize(Configuration newConfig) {
        super.setViewSize(newConfig);
    }
}
