/*
 * Gives typed access to the eleven views of a product row, including several text views, an image
 * view, a tag view, a divider and two layouts. Unlike the other bindings here, its root is a plain
 * View. It can be created by inflate, which adds the layout's views straight into a parent and
 * then binds that parent. bind checks each id in order and throws on the first one it cannot find
 * below the root, reporting that id by name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.service.base.ui.widget.ActualFutureTagView;

import java.util.Objects;

public final class CustomerOrderProductItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ActualFutureTagView actualFutureTag;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final ListImageView productAvatar;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDes;

  @NonNull
  public final View productDivider;

  @NonNull
  public final TextView productModel;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPics;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RelativeLayout productLayout;

  /**
   * Stores the views as passed. Each is expected to sit under rootView, as bind ensures, but the
   * constructor itself checks nothing.
   */
  public CustomerOrderProductItemViewBinding(@NonNull View rootView,
      @NonNull ActualFutureTagView actualFutureTag, @NonNull LinearLayout productPriceLayout,
      @NonNull ListImageView productAvatar, @NonNull TextView productCount,
      @NonNull TextView productDes, @NonNull View productDivider, @NonNull TextView productModel,
      @NonNull TextView productName, @NonNull TextView productPics, @NonNull TextView productPrice,
      @NonNull RelativeLayout productLayout) {
    this.rootView = rootView;
    this.actualFutureTag = actualFutureTag;
    this.productPriceLayout = productPriceLayout;
    this.productAvatar = productAvatar;
    this.productCount = productCount;
    this.productDes = productDes;
    this.productDivider = productDivider;
    this.productModel = productModel;
    this.productName = productName;
    this.productPics = productPics;
    this.productPrice = productPrice;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag because the layout's views are always added to parent. inflate with a
   * non-null root attaches them, so the binding's root is parent itself, not a new view.
   */
  @NonNull
  public static CustomerOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.customer_order_product_item, parent);
    // Lookups then search all of parent's children in order. If several children hold a view with
    // the same id, the match from the earliest child wins.
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View without a cast, so any container works as long as every id is
   * found below it.
   */
  @NonNull
  public static CustomerOrderProductItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, say, product_count is missing, the three views before
      // it are found and discarded, and the message names product_count.
      id = ViewIds.actual_future_tag;
      ActualFutureTagView actualFutureTag = ViewBindings.findChildViewById(rootView, id);
      if (actualFutureTag == null) {
        break missingId;
      }

      id = ViewIds.ll_product_price;
      LinearLayout productPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.product_avatar;
      ListImageView productAvatar = ViewBindings.findChildViewById(rootView, id);
      if (productAvatar == null) {
        break missingId;
      }

      id = ViewIds.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = ViewIds.product_des;
      TextView productDes = ViewBindings.findChildViewById(rootView, id);
      if (productDes == null) {
        break missingId;
      }

      id = ViewIds.product_divider;
      View productDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDivider == null) {
        break missingId;
      }

      id = ViewIds.product_model;
      TextView productModel = ViewBindings.findChildViewById(rootView, id);
      if (productModel == null) {
        break missingId;
      }

      id = ViewIds.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = ViewIds.product_pics;
      TextView productPics = ViewBindings.findChildViewById(rootView, id);
      if (productPics == null) {
        break missingId;
      }

      id = ViewIds.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = ViewIds.rl_product;
      RelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point, so every constructor argument is
      // non-null.
      return new CustomerOrderProductItemViewBinding(rootView, actualFutureTag, productPriceLayout,
          productAvatar, productCount, productDes, productDivider, productModel, productName,
          productPics, productPrice, productLayout);
    }
    // id still holds the last id attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
