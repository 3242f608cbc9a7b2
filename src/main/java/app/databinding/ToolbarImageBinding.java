/*
 * Abstract data-binding base for a layout with a content frame, a background image and a toolbar.
 * A subclass resolves the three views and passes them to the constructor, which stores them in
 * final fields after initialising ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public abstract class ToolbarImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final HouseToolbar toolbar;

  public ToolbarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ImageView backgroundImage, HouseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.backgroundImage = backgroundImage;
    this.toolbar = toolbar;
  }
}
