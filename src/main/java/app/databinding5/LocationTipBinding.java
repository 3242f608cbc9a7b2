/*
 * View binding for a layout whose root is a FrameLayout with six required children. bind looks
 * them up by id in a fixed order inside a labelled block. On success it casts the root and builds
 * the binding; getRoot returns that root. A null lookup breaks to the shared tail, which turns the
 * current id into a resource name for the exception.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;

public final class LocationTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView tipText;

  /**
   * The parameter order differs from the field order. Callers pass the location icon first, as
   * bind does.
   */
  public LocationTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView locationIcon,
      @NonNull ImageView closeIcon, @NonNull TextView ensureText, @NonNull TextView countText,
      @NonNull TextView distanceText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.distanceText = distanceText;
    this.ensureText = ensureText;
    this.locationIcon = locationIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it names the view that failed. Example:
    // if serve_ensure is missing, the two icons were found and the message names serve_ensure.
    missingId: {
      id = ServeIds.ivw_loc;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = ServeIds.serve_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ServeIds.serve_ensure;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      id = ServeIds.tv_loc_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ServeIds.tv_loc_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = ServeIds.tv_loc_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six children are found, and it throws
      // ClassCastException for any other root type.
      return new LocationTipBinding((FrameLayout) rootView, locationIcon, closeIcon, ensureText,
          countText, distanceText, tipText);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the null lookup, and its message carries the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
