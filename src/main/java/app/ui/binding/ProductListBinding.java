/*
 * Abstract data binding base that holds the product, matching and recommend rows of a product list
 * layout along with their container, each as a final field set once by the constructor. Subclasses
 * such as ProductMatchingBinding locate the views and pass them up, and _localFieldCount goes
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMatching;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llMatching;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters come in a different order from the field declarations (flContainer after the three
   * LinearLayouts), so subclass calls must match this parameter list, not the field order.
   */
  public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMatching, ImageView ivProduct, ImageView ivRecommend, LinearLayout llMatching,
      LinearLayout llProduct, LinearLayout llRecommend, FrameLayout flContainer,
      TextView tvMatching, TextView tvProduct, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatching = ivMatching;
    this.ivProduct = ivProduct;
    this.ivRecommend = ivRecommend;
    this.llMatching = llMatching;
    this.llProduct = llProduct;
    this.llRecommend = llRecommend;
    this.flContainer = flContainer;
    this.tvMatching = tvMatching;
    this.tvProduct = tvProduct;
    this.tvRecommend = tvRecommend;
  }
}
