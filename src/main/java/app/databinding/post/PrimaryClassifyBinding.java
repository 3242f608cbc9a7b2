/*
 * Binds a LinearLayout-rooted layout to a nested RecyclerView and a TextView. bind looks up the
 * list first and the name second, throwing with the resource name of the first ID not found.
 * Otherwise it casts the root and returns all three views.
 */
package app.databinding.post;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class PrimaryClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView primaryClassifyName;

  public PrimaryClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView secondaryList, @NonNull TextView primaryClassifyName) {
    this.rootView = rootView;
    this.secondaryList = secondaryList;
    this.primaryClassifyName = primaryClassifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path after the block reports the exact missing
    // view. When the list is absent, the name is not searched.
    missingId: {
      id = ViewIds.posb_rv_secondary_classify;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_primary_classify_name;
      TextView primaryClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (primaryClassifyName == null) {
        break missingId;
      }

      return new PrimaryClassifyBinding((LinearLayout) rootView, secondaryList,
          primaryClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
