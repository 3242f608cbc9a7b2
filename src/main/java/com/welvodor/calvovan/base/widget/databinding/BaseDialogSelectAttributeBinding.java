/*
 * Binds the attribute-selection sheet under a FrameLayout root: close icon, title, list, and a
 * nested binding for the included loading layout. bind() finds each view by id and wraps the
 * loading view with BaseLayoutLoadingBinding. It throws with the name of the first missing id. The
 * constructor is private, so only bind() makes instances.
 */
package com.welvodor.calvovan.base.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.R;

/**
 * View binding of base_dialog_select_attribute: the attribute sheet's close icon, title, list and
 * its included loading layout.
 */
public final class BaseDialogSelectAttributeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding rather than a view; the include's top view is reached through its rootView or
   * getRoot().
   */
  @NonNull
  public final BaseLayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private BaseDialogSelectAttributeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull BaseLayoutLoadingBinding layoutLoading, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSelectAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.layoutLoading;
      // Found as a plain View because it is the top of an included layout; it becomes a binding of
      // its own just below.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The include is bound before the list and title are checked, so a missing list or title
      // still throws after this call. BaseLayoutLoadingBinding.bind casts the view to LinearLayout
      // and fails with ClassCastException on any other type.
      BaseLayoutLoadingBinding binding_layoutLoading = BaseLayoutLoadingBinding.bind(layoutLoading);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new BaseDialogSelectAttributeBinding((FrameLayout) rootView, ivClose,
          binding_layoutLoading, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
