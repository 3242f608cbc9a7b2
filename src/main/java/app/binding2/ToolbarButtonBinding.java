/*
 * Gives typed access to a LinearLayout screen holding a HouseToolbar, a content FrameLayout and a
 * HouseTwoButton. bind() finds the three children below the root in the order content, toolbar,
 * button. It throws a NullPointerException naming the first missing one's resource, and builds the
 * wrapper only when all three exist.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.button.HouseTwoButton;

public final class ToolbarButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final HouseTwoButton userSpecialBtn;

  public ToolbarButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull HouseToolbar toolbar, @NonNull HouseTwoButton userSpecialBtn) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.toolbar = toolbar;
    this.userSpecialBtn = userSpecialBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      // This check runs first, so when fl_content is among several missing views, the message
      // names it.
      id = ViewIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.user_special_btn;
      HouseTwoButton userSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSpecialBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, and each found child is cast to its
      // field type on assignment. Wrong types therefore throw ClassCastException rather than the
      // missing-view error.
      return new ToolbarButtonBinding((LinearLayout) rootView, flContent, toolbar, userSpecialBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
