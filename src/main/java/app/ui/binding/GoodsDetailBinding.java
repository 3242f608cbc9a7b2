/*
 * Looks up the views of a goods detail screen under one FrameLayout root and keeps them as final
 * fields, so callers reach each child without repeated lookups. The static bind method is the only
 * place the layout is checked: it finds each child by id in a fixed order, wraps the loading child
 * in its own LoadingBinding, and hands everything to the constructor. If any child is absent, bind
 * fails at once with an exception naming the missing id, so an instance built through bind has
 * every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;

import app.res4.ViewIds;

public final class GoodsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout placeholderLayout;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final RecyclerView modelList;

  @NonNull
  public final RecyclerView partsList;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView parts;

  /**
   * Nested binding for the included loading view, built by LoadingBinding.bind from the view found
   * under its id rather than stored as a raw View.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Stores the given views unchanged with no lookup or null check; only bind verifies that each
   * one exists before calling this.
   */
  public GoodsDetailBinding(@NonNull FrameLayout root, @NonNull TextView ensure,
      @NonNull View placeholder, @NonNull ImageView close, @NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout contentLayout, @NonNull MotionLayout motionLayout,
      @NonNull TextView goodsDesc, @NonNull TextView goodsName, @NonNull View divider,
      @NonNull FrameLayout placeholderLayout, @NonNull ListImageView image,
      @NonNull NumberButton numberButton, @NonNull RecyclerView modelList,
      @NonNull RecyclerView partsList, @NonNull TextView goodsAmount, @NonNull TextView model,
      @NonNull TextView parts, @NonNull LoadingBinding loading) {
    this.root = root;
    this.ensure = ensure;
    this.placeholder = placeholder;
    this.close = close;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.goodsDesc = goodsDesc;
    this.goodsName = goodsName;
    this.divider = divider;
    this.placeholderLayout = placeholderLayout;
    this.image = image;
    this.numberButton = numberButton;
    this.modelList = modelList;
    this.partsList = partsList;
    this.goodsAmount = goodsAmount;
    this.model = model;
    this.parts = parts;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and reaching the return at its end
    // means all eighteen ids resolved. For example, if the goods name view is absent, the lookups
    // from ensure through the description succeed, the break leaves id at the goods name id, and
    // the message below names that resource.
    missingId: {
      id = ViewIds.base_btn_ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = ViewIds.base_btn_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ViewIds.base_iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.base_ll_btn;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ViewIds.base_ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_desc;
      TextView goodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = ViewIds.user_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.user_fl_placeholder;
      FrameLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = ViewIds.user_iv_placeholder;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.user_number_button;
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.user_rv_model;
      RecyclerView modelList = ViewBindings.findChildViewById(rootView, id);
      if (modelList == null) {
        break missingId;
      }

      id = ViewIds.user_rv_parts;
      RecyclerView partsList = ViewBindings.findChildViewById(rootView, id);
      if (partsList == null) {
        break missingId;
      }

      id = ViewIds.user_tv_goods_amount;
      TextView goodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = ViewIds.user_tv_model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = ViewIds.user_tv_parts;
      TextView parts = ViewBindings.findChildViewById(rootView, id);
      if (parts == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only once the loading view exists; the nested binding is built before the outer
      // one so the constructor receives a ready LoadingBinding.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // Casts the root to FrameLayout unchecked, so a root of any other type throws
      // ClassCastException here even after every child was found.
      return new GoodsDetailBinding((FrameLayout) rootView, ensure, placeholder, close,
          buttonLayout, contentLayout, motionLayout, goodsDesc, goodsName, divider,
          placeholderLayout, image, numberButton, modelList, partsList, goodsAmount, model, parts,
          binding_loading);
    }
    // Turns the numeric id left by the break into its resource name for the message; the local may
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException at bind time, so a layout mismatch surfaces
    // here rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
