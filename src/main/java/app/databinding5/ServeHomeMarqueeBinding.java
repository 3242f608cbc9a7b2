/*
 * View binding for a marquee tip block. inflate attaches the layout to a given parent and then
 * binds the parent itself, so the parent becomes the root. bind searches the root for four
 * required children and stops with an exception naming the first one missing. Unlike the
 * FrameLayout-rooted bindings, the root is kept as a plain View, so bind makes no cast.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.serve.ui.widget.ServeHomeMarqueeListView;

import java.util.Objects;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ServeHomeMarqueeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final ServeHomeMarqueeListView marqueeList;

  @NonNull
  public final RelativeLayout tipLayout;

  public ServeHomeMarqueeBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull ImageView tipIcon, @NonNull ServeHomeMarqueeListView marqueeList,
      @NonNull RelativeLayout tipLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tipIcon = tipIcon;
    this.marqueeList = marqueeList;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it becomes the root. A
    // null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated layout to parent, so bind can find the new
    // children beneath parent.
    inflater.inflate(ServeLayouts.serve_home_marquee, parent);
    // Binding parent rather than the inflated view makes getRoot return the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ServeHomeMarqueeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A view of the wrong class at any of these ids throws ClassCastException on assignment
    // instead of reaching the missing-id path.
    missingId: {
      id = ServeIds.ivw_tip_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ServeIds.ivw_tip_ic;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = ServeIds.mlv_serve_tip;
      ServeHomeMarqueeListView marqueeList = ViewBindings.findChildViewById(rootView, id);
      if (marqueeList == null) {
        break missingId;
      }

      id = ServeIds.rlt_tip;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that holds the four children can
      // serve as the root.
      return new ServeHomeMarqueeBinding(rootView, closeButton, tipIcon, marqueeList, tipLayout);
    }
    // Reached only through a break, so id is the first lookup that returned null, for example
    // rlt_tip when the other three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
