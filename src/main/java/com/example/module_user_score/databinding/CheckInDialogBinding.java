/*
 * Holds the four child views of a LinearLayout-rooted layout, found once by id so that callers
 * read them as fields. bind checks the ids in a fixed order. It either returns a binding whose
 * every view is non-null or throws, naming the first id it could not find. The private constructor
 * is reached only through bind.
 */
package com.example.module_user_score.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_user_score.R;

/**
 * View binding of check_in_dialog: the check-in days, the title, the coins gained and the confirm
 * button that CheckInDialog looks up.
 */
public final class CheckInDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWattCoins;

  private CheckInDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView rvCheckIn, @NonNull TextView tvTitle, @NonNull TextView tvWattCoins) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvCheckIn = rvCheckIn;
    this.tvTitle = tvTitle;
    this.tvWattCoins = tvWattCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was missing.
    int id;
    // Each lookup breaks out of this block on null. The block cannot end by falling through,
    // because its last step returns.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvCheckIn;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWattCoins;
      TextView tvWattCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvWattCoins == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root fails here with a
      // ClassCastException rather than the missing-view error.
      return new CheckInDialogBinding((LinearLayout) rootView, btnConfirm, rvCheckIn, tvTitle, tvWattCoins);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // rvCheckIn is reported by its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
