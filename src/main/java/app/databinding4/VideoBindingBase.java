/*
 * Abstract data binding whose only view is a VideoView. VideoBindingImpl supplies it, and this
 * constructor stores it after the superclass setup.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.video.VideoView;

@SuppressWarnings("unchecked")
public abstract class VideoBindingBase extends ViewDataBinding {

  @NonNull
  public final VideoView videoView;

  public VideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
