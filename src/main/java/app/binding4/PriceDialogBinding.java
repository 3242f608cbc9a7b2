/*
 * Collects fifteen views of a price dialog whose root is a FrameLayout: a close icon, a shapeable
 * icon, a price-tag row, a number stepper, a title bar, two lists and several text views for
 * prices, totals and high-risk notes. There is no inflate helper, so the caller inflates the
 * layout and hands its root to bind. bind looks up every child in a fixed order and either builds
 * the binding or throws naming the first absent id.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;

public final class PriceDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts its argument to that class, which also lets getRoot
   * return the narrower type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llPriceTag;

  @NonNull
  public final NumberButton nbNumber;

  @NonNull
  public final RelativeLayout rlvTitle;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvHighRisk;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvHighRisk;

  @NonNull
  public final TextView tvHighRiskTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTagTotal;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalTips;

  @NonNull
  public final TextView uint;

  /**
   * Stores each reference as given without checking it. Only bind verifies that all fifteen were
   * found under one root.
   */
  public PriceDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivIcon, @NonNull LinearLayout llPriceTag,
      @NonNull NumberButton nbNumber, @NonNull RelativeLayout rlvTitle,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvHighRisk,
      @NonNull TextView tvEnsure, @NonNull TextView tvHighRisk, @NonNull TextView tvHighRiskTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTagTotal, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvPriceTotalTips, @NonNull TextView uint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llPriceTag = llPriceTag;
    this.nbNumber = nbNumber;
    this.rlvTitle = rlvTitle;
    this.rvCategories = rvCategories;
    this.rvHighRisk = rvHighRisk;
    this.tvEnsure = tvEnsure;
    this.tvHighRisk = tvHighRisk;
    this.tvHighRiskTitle = tvHighRiskTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTagTotal = tvPriceTagTotal;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalTips = tvPriceTotalTips;
    this.uint = uint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants for each child in declaration order. For example, if iv_close
   * is present but iv_icon is not, the search stops at the second lookup, the exception names
   * iv_icon's resource, and later ids are never checked.
   */
  @NonNull
  public static PriceDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path after the block reports the id that just failed.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      // The result is implicitly cast to the local's type, so a view of the wrong class under this
      // id raises ClassCastException instead of the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llPriceTag;
      LinearLayout llPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTag == null) {
        break missingId;
      }

      id = ViewIds.nb_number;
      NumberButton nbNumber = ViewBindings.findChildViewById(rootView, id);
      if (nbNumber == null) {
        break missingId;
      }

      id = ViewIds.rlv_title;
      RelativeLayout rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ViewIds.rvHighRisk;
      RecyclerView rvHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvHighRisk == null) {
        break missingId;
      }

      id = ViewIds.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = ViewIds.tvHighRisk;
      TextView tvHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRisk == null) {
        break missingId;
      }

      id = ViewIds.tvHighRiskTitle;
      TextView tvHighRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRiskTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price_tag_total;
      TextView tvPriceTagTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTagTotal == null) {
        break missingId;
      }

      id = ViewIds.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = ViewIds.tvPriceTotalTips;
      TextView tvPriceTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalTips == null) {
        break missingId;
      }

      id = ViewIds.uint;
      TextView uint = ViewBindings.findChildViewById(rootView, id);
      if (uint == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all fifteen lookups succeed. A root of another class
      // passes every check and then fails here with ClassCastException.
      return new PriceDialogBinding((FrameLayout) rootView, ivClose, ivIcon, llPriceTag, nbNumber,
          rlvTitle, rvCategories, rvHighRisk, tvEnsure, tvHighRisk, tvHighRiskTitle, tvPrice,
          tvPriceTagTotal, tvPriceTotal, tvPriceTotalTips, uint);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
