/*
 * Abstract data-binding holder for the base_view_video layout that exposes fifteen views. These
 * are the video and gesture views, the play and fullscreen controls, a seek bar with its current
 * and total text views, a status view, the toolbar, the title bar and two plain views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view. The static inflate methods create a binding for that layout through the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.video.VideoGestureView;

import app.res4.LayoutRes2;

@SuppressWarnings("deprecation")
public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivwFullscreen;

  @NonNull
  public final ImageView ivwPlay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFullscreen;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvwFullscreen;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRight;

  @NonNull
  public final VideoGestureView videoGestureView;

  @NonNull
  public final VideoView videoView;

  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView current,
      ImageView ivwFullscreen, ImageView ivwPlay, LinearLayout layoutBottom,
      LinearLayout layoutFullscreen, AppCompatSeekBar progress, StatusView statusView, View titleBar,
      HouseToolbar toolbar, TextView total, TextView tvwFullscreen, View vBottom, View vRight,
      VideoGestureView videoGestureView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.ivwFullscreen = ivwFullscreen;
    this.ivwPlay = ivwPlay;
    this.layoutBottom = layoutBottom;
    this.layoutFullscreen = layoutFullscreen;
    this.progress = progress;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.total = total;
    this.tvwFullscreen = tvwFullscreen;
    this.vBottom = vBottom;
    this.vRight = vRight;
    this.videoGestureView = videoGestureView;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil, and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates base_view_video and adds it to parent only when attachToParent is
    // true. parent may be null when nothing is attached. The result is the binding the data
    // binding library creates for that layout, typed as VideoBinding.
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, LayoutRes2.base_view_video,parent, attachToParent, component);
  }
}
