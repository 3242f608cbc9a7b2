/*
 * Binds a list section made of a RecyclerView and two text views, more and view all, found by id
 * under a root that may be any View. inflate adds the section's layout to a parent and binds the
 * parent. bind alone works on a view that already holds these children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class MoreListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView viewAll;

  public MoreListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView more, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.more = more;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because inflate(int, ViewGroup) with a non-null parent attaches the inflated layout to that
   * parent, the children are searched under the parent, and getRoot returns the parent itself
   * rather than a new view. requireNonNull fails fast with the message parent before anything is
   * inflated.
   */
  @NonNull
  public static MoreListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_more_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = ViewIds.tv_view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Keeps rootView uncast, so any view containing the three ids can serve as root.
      return new MoreListBinding(rootView, recyclerView, more, viewAll);
    }
    // Builds the message from whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
