/*
 * Binds eight views of the community_view_circle_data_head layout: a frame, an icon, a shaped
 * image, two linear layouts and three text views. inflate attaches that layout to the caller's
 * parent and binds against the parent, so rootView is that parent rather than a new view. bind
 * searches for the views one by one in a fixed order. It builds the binding only when every lookup
 * succeeds, and otherwise throws with the id of the first missing view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

/**
 * Viewbinding for community_view_circle_data_head
 */
public final class CircleHeadBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout joinLayout;

  @NonNull
  public final ImageView joinIcon;

  /**
   * This field is typed as the Material ShapeableImageView, so the view under ivw_pic must be of
   * that class. A view of another class there would fail the cast when bind assigns it.
   */
  @NonNull
  public final ShapeableImageView picImage;

  @NonNull
  public final LinearLayout cancelJoinLayout;

  @NonNull
  public final LinearLayout joinButtonLayout;

  @NonNull
  public final TextView cancelJoinTextView;

  @NonNull
  public final TextView circleNameTextView;

  @NonNull
  public final TextView joinTextView;

  /**
   * Stores the references without any checks. bind is the path that first verifies each view
   * exists.
   */
  public CircleHeadBinding(@NonNull View rootView, @NonNull FrameLayout joinLayout,
      @NonNull ImageView joinIcon, @NonNull ShapeableImageView picImage,
      @NonNull LinearLayout cancelJoinLayout, @NonNull LinearLayout joinButtonLayout,
      @NonNull TextView cancelJoinTextView, @NonNull TextView circleNameTextView,
      @NonNull TextView joinTextView) {
    this.rootView = rootView;
    this.joinLayout = joinLayout;
    this.joinIcon = joinIcon;
    this.picImage = picImage;
    this.cancelJoinLayout = cancelJoinLayout;
    this.joinButtonLayout = joinButtonLayout;
    this.cancelJoinTextView = cancelJoinTextView;
    this.circleNameTextView = circleNameTextView;
    this.joinTextView = joinTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is attached to it and it is
    // then used as rootView.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.community_view_circle_data_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CircleHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, and a missing view breaks out of the block. For
    // example, if ivw_pic is absent, id is left at ivw_pic, the five later lookups never run and
    // no binding is created.
    missingId: {
      id = ViewIds.flt_join;
      FrameLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = ViewIds.ivw_join;
      ImageView joinIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinIcon == null) {
        break missingId;
      }

      id = ViewIds.ivw_pic;
      ShapeableImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = ViewIds.llt_cancel_join;
      LinearLayout cancelJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelJoinLayout == null) {
        break missingId;
      }

      id = ViewIds.llt_join;
      LinearLayout joinButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.tvw_cancel_join;
      TextView cancelJoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelJoinTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_circle_name;
      TextView circleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleNameTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_join;
      TextView joinTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinTextView == null) {
        break missingId;
      }

      return new CircleHeadBinding(rootView, joinLayout, joinIcon, picImage, cancelJoinLayout,
          joinButtonLayout, cancelJoinTextView, circleNameTextView, joinTextView);
    }
    // This point is reached only after a break. The numeric id is turned into its resource name so
    // the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
