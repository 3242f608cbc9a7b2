/*
 * Binds a LinearLayout-rooted layout to a ListImageView and a TextView. bind searches for the icon
 * and then the name, leaving the labeled block on the first miss and throwing with that ID's
 * resource name. Otherwise it casts the root to LinearLayout and returns the binding.
 */
package app.databinding.post;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;

public final class SecondaryClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListImageView secondaryIcon;

  @NonNull
  public final TextView secondaryName;

  public SecondaryClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ListImageView secondaryIcon, @NonNull TextView secondaryName) {
    this.rootView = rootView;
    this.secondaryIcon = secondaryIcon;
    this.secondaryName = secondaryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set to the failing ID, so a missing
    // icon is reported even if the name is missing too.
    missingId: {
      id = ViewIds.posb_iv_secondary_classify_icon;
      ListImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_secondary_classify_name;
      TextView secondaryName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new SecondaryClassifyBinding((LinearLayout) rootView, secondaryIcon, secondaryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
