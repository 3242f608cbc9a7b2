/*
 * Gives typed access to a LinearLayout row holding two TextViews, one for an amount and one for a
 * name. bind() looks both up below the passed root and wraps them together with the root. The
 * first missing view ends the lookup with a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class PartsAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userTvPartsAmount;

  @NonNull
  public final TextView userTvPartsName;

  public PartsAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userTvPartsAmount, @NonNull TextView userTvPartsName) {
    this.rootView = rootView;
    this.userTvPartsAmount = userTvPartsAmount;
    this.userTvPartsName = userTvPartsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.user_tv_parts_amount;
      TextView userTvPartsAmount = ViewBindings.findChildViewById(rootView, id);
      if (userTvPartsAmount == null) {
        break missingId;
      }

      // This is checked only after the amount view was found, so when both are missing the message
      // names the user_tv_parts_amount resource.
      id = ViewIds.user_tv_parts_name;
      TextView userTvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (userTvPartsName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PartsAmountBinding((LinearLayout) rootView, userTvPartsAmount, userTvPartsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
