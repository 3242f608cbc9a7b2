/*
 * Binds the publish page's layout. inflate inflates it, attaches it to the parent only on request,
 * and passes the root to bind. bind finds the two child views by id. It returns a binding only
 * when both exist; otherwise it throws a NullPointerException with the first missing id's name.
 * The root is cast to LinearLayout, so the layout's root must be a LinearLayout.
 */
package com.welvodor.calvovan.post.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.post.res.IdRes2;
import app.post.res.LayoutRes2;
import app.viewbinding2.PostEditBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;

/**
 * Binding of the publish page's layout: the toolbar, and the included content editor
 * (posp_layout_post_content, bound by {@link PostEditBinding}).
 */
public final class PospActivityPostPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostEditBinding include;

  @NonNull
  public final HouseToolbar toolbar;

  public PospActivityPostPublishBinding(@NonNull LinearLayout rootView, @NonNull PostEditBinding include,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PospActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PospActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the inflated root as the view bound
    // below. parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutRes2.posp_activity_post_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PospActivityPostPublishBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, so the thrown
    // message names it. Later lookups are skipped.
    missingId: {
      id = IdRes2.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included editor is bound before the toolbar is checked.
      PostEditBinding binding_include = PostEditBinding.bind(include);

      id = IdRes2.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PospActivityPostPublishBinding((LinearLayout) rootView, binding_include, toolbar);
    }
    // Only reached after a failed lookup. The id is turned into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
