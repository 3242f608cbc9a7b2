/*
 * Binds a LinearLayout root holding a ClearEditText and a HouseToolbar without data binding: bind
 * looks up each child by id, and a missing one exits the labelled block so the failing id can be
 * named in the exception. The binding keeps no state beyond the three views.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText commonInputModify;

  @NonNull
  public final HouseToolbar toolbar;

  public ToolbarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText commonInputModify, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.commonInputModify = commonInputModify;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed, for
    // example ViewIds.toolbar when only the toolbar is absent.
    missingId: {
      id = ViewIds.common_input_modify;
      ClearEditText commonInputModify = ViewBindings.findChildViewById(rootView, id);
      if (commonInputModify == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when both children are found.
      return new ToolbarSearchBinding((LinearLayout) rootView, commonInputModify, toolbar);
    }
    // getResourceName turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
