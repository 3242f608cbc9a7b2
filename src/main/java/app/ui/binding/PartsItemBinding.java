/*
 * Binds one list item laid out in a ConstraintLayout: a thumbnail image, a NumberButton and the
 * partsName and partsParams text views. There is no inflate counterpart; bind receives an item
 * root that is already inflated. It looks up the four children in a fixed order and builds the
 * binding only when all of them are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;

import app.res4.ViewIds;

public final class PartsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListImageView thumb;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final TextView partsName;

  @NonNull
  public final TextView partsParams;

  public PartsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ListImageView thumb,
      @NonNull NumberButton numberButton, @NonNull TextView partsName,
      @NonNull TextView partsParams) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.numberButton = numberButton;
    this.partsName = partsName;
    this.partsParams = partsParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is thumb, number button, name, params. Whichever lookup first returns null ends
    // the block with id still set to that view, so the message names it and the later lookups are
    // never tried.
    missingId: {
      id = ViewIds.user_iv_parts_thumb;
      ListImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = ViewIds.user_number_button;
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.user_tv_parts_name;
      TextView partsName = ViewBindings.findChildViewById(rootView, id);
      if (partsName == null) {
        break missingId;
      }

      id = ViewIds.user_tv_parts_params;
      TextView partsParams = ViewBindings.findChildViewById(rootView, id);
      if (partsParams == null) {
        break missingId;
      }

      // The ConstraintLayout cast waits until all four children are found, so a missing child is
      // reported before a root of the wrong type.
      return new PartsItemBinding((ConstraintLayout) rootView, thumb, numberButton, partsName,
          partsParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
