/*
 * Holds a typed reference to the single RecyclerView of the community_view_all_circle_hor layout.
 * inflate adds the layout's views directly into a given parent and then calls bind on that parent,
 * so the parent becomes rootView. bind throws if the list cannot be found under it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

/**
 * Viewbinding for community_view_all_circle_hor
 */
public final class AllCircleHorBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public AllCircleHorBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCircleHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it serves as the
    // binding's root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.community_view_all_circle_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static AllCircleHorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AllCircleHorBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
