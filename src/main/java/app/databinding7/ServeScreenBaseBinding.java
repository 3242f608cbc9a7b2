/*
 * Abstract data-binding base that exposes five views of one layout: an image, an inner
 * LinearLayout and three TextViews. Subclasses pass these with the component, root and
 * observed-field count.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServeScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView screenNum;

  /**
   * The arguments arrive in field order, and the subclass must follow that order when it picks
   * bindings slots.
   */
  public ServeScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView screenImage, LinearLayout screenLayout, TextView resetView, TextView screenTitle,
      TextView screenNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenImage = screenImage;
    this.screenLayout = screenLayout;
    this.resetView = resetView;
    this.screenTitle = screenTitle;
    this.screenNum = screenNum;
  }
}
