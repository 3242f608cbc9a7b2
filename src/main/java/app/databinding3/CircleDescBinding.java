/*
 * Binds the three text views of the community_view_circle_data_desc layout. inflate attaches the
 * layout to a parent and binds against that parent. bind looks each view up in turn, so the first
 * one that is absent stops the search and is named in the error.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

/**
 * Viewbinding for community_view_circle_data_desc
 */
public final class CircleDescBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView descTitleTextView;

  @NonNull
  public final TextView editTextView;

  public CircleDescBinding(@NonNull View rootView, @NonNull TextView descTextView,
      @NonNull TextView descTitleTextView, @NonNull TextView editTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.descTitleTextView = descTitleTextView;
    this.editTextView = editTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are attached to it and it serves as
    // rootView.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.community_view_circle_data_desc, parent);
    return bind(parent);
  }

  @NonNull
  public static CircleDescBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If tvw_circle_desc is found but
    // tvw_circle_desc_title is not, the break leaves id at tvw_circle_desc_title and the later
    // lookup is skipped.
    missingId: {
      id = ViewIds.tvw_circle_desc;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_circle_desc_title;
      TextView descTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_edit;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      return new CircleDescBinding(rootView, descTextView, descTitleTextView, editTextView);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
