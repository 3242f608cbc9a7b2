/*
 * Binds a toolbar layout to two extra FrameLayout slots, a back image, a content title and a
 * right-side text. inflate puts the layout's views into parent and binds against it, so getRoot
 * returns parent. bind resolves the five children in a fixed order and fails on the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flLeftExtra;

  @NonNull
  public final FrameLayout flRightExtra;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  public ToolbarBinding(@NonNull View rootView, @NonNull FrameLayout flLeftExtra,
      @NonNull FrameLayout flRightExtra, @NonNull ImageView ivBack,
      @NonNull TextView tvContent, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flLeftExtra = flLeftExtra;
    this.flRightExtra = flRightExtra;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate with a null parent would return an unattached view that bind never sees, so a null
    // parent is rejected up front.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_toolbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each assignment precedes its lookup, so after a break id names the missing view. For
    // instance, with both FrameLayouts found and base_title_back absent, the message reports
    // base_title_back's resource name.
    int id;
    missingId: {
      id = ViewIds.base_fl_left_extra;
      FrameLayout flLeftExtra = ViewBindings.findChildViewById(rootView, id);
      if (flLeftExtra == null) {
        break missingId;
      }

      id = ViewIds.base_fl_right_extra;
      FrameLayout flRightExtra = ViewBindings.findChildViewById(rootView, id);
      if (flRightExtra == null) {
        break missingId;
      }

      id = ViewIds.base_title_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.base_title_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.base_title_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // No cast is needed here because the root is stored as a plain View, so any view holding
      // these children is accepted.
      return new ToolbarBinding(rootView, flLeftExtra, flRightExtra, ivBack, tvContent, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
