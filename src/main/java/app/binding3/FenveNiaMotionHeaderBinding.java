/*
 * Abstract data-binding holder for a motion header layout with a collapsible toolbar, a header
 * image, a title and three texts. Its static methods obtain the concrete generated binding for an
 * already inflated view through the data binding library.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res5.LayoutIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public abstract class FenveNiaMotionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleToolbar collapsibleToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public FenveNiaMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsibleToolbar collapsibleToolbar, ImageView headerImage, TextView titleText,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsibleToolbar = collapsibleToolbar;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static FenveNiaMotionHeaderBinding bind(@NonNull View view) {
    // Passes the component currently set as DataBindingUtil's default, which is null when none has
    // been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the header layout using the given data binding component, passed as Object.
   */
  @Deprecated
  public static FenveNiaMotionHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the data binding mapper for the given
    // layout id, and the cast assumes the view was inflated from the motion header layout.
    return (FenveNiaMotionHeaderBinding)bind(component, view, LayoutIds.srvoc_shared_parts_motion_header);
  }
}
