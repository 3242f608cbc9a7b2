/*
 * Binds a layout holding a RecyclerView item list and a total text view. inflate attaches the
 * layout's contents to the given parent and then binds on that parent, so getRoot returns the
 * parent rather than a new view. bind checks the list first, then the total view, and throws
 * naming the first one absent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class MoreHorizontalBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView totalView;

  public MoreHorizontalBinding(@NonNull View rootView, @NonNull RecyclerView itemList,
      @NonNull TextView totalView) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_more_horizontal_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MoreHorizontalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_rv_item;
      // findChildViewById searches through the root's children, so the root's own id is never
      // matched; a root that is not a ViewGroup yields null and so the exception.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      return new MoreHorizontalBinding(rootView, itemList, totalView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
