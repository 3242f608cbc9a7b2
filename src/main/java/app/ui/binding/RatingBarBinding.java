/*
 * View binding for a rating layout that is inflated straight into a caller-supplied parent, which
 * then serves as the binding's root. inflate rejects a null parent, attaches the layout to it, and
 * binds on the parent. bind requires the rating bar, the description text and the point text, in
 * that order. The first one missing is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.rating.HouseRatingBar;

import java.util.Objects;

public final class RatingBarBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view from the rating layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final HouseRatingBar ratingBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView pointText;

  public RatingBarBinding(@NonNull View rootView, @NonNull HouseRatingBar ratingBar,
      @NonNull TextView descText, @NonNull TextView pointText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.descText = descText;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" before inflating when parent is null.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate attaches to parent, so the layout's children end up under parent.
    inflater.inflate(LayoutRes2.base_rating_layout, parent);
    // Binds on parent, so the child lookups run over everything parent holds.
    return bind(parent);
  }

  @NonNull
  public static RatingBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id set to whichever lookup failed.
    missingId: {
      id = ViewIds.base_rating_bar;
      HouseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.base_tv_rating_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.base_tv_rating_point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is kept uncast.
      return new RatingBarBinding(rootView, ratingBar, descText, pointText);
    }
    // Builds the error text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
