/*
 * Abstract data binding that stores eight views of a bottom action bar in final fields; a subclass
 * finds them and passes them to the constructor, which assigns each one once.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the detail page's bottom bar (detail_view_bottom): warehouse, compare and cart buttons with
 * their badges, add-to-cart and the sales consultation.
 */
public abstract class CartBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCartView;

  @NonNull
  public final RelativeLayout cartButton;

  @NonNull
  public final RelativeLayout contrastButton;

  @NonNull
  public final TextView contrastNumView;

  @NonNull
  public final ImageView contrastView;

  @NonNull
  public final TextView salesConsultationView;

  @NonNull
  public final TextView shoppingCartNumView;

  @NonNull
  public final LinearLayout warehouseView;

  /**
   * Arguments follow the field order above, which is alphabetical rather than layout order;
   * CartBarBindingImpl maps its slot numbers onto these positions.
   */
  public CartBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addCartView, RelativeLayout cartButton, RelativeLayout contrastButton, TextView contrastNumView, ImageView contrastView, TextView salesConsultationView, TextView shoppingCartNumView, LinearLayout warehouseView) {
    // ViewDataBinding is set up before the fields, since Java requires the super call first; the
    // fields stay unset until the lines below run.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartView = addCartView;
    this.cartButton = cartButton;
    this.contrastButton = contrastButton;
    this.contrastNumView = contrastNumView;
    this.contrastView = contrastView;
    this.salesConsultationView = salesConsultationView;
    this.shoppingCartNumView = shoppingCartNumView;
    this.warehouseView = warehouseView;
  }
}
