/*
 * Abstract data binding base holding seven final view references for a video player layout: two
 * text views, an image, a bottom LinearLayout, a seek bar, a status view and a VideoView.
 * Subclasses such as VideoControllerBinding set them once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses must pass views in exactly this parameter order; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivCover, LinearLayout llBottom, AppCompatSeekBar progress,
      StatusView statusView, TextView tvTotal, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.progress = progress;
    this.statusView = statusView;
    this.tvTotal = tvTotal;
    this.videoView = videoView;
  }
}
