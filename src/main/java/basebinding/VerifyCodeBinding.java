/*
 * Finds a next label, a code-entry layout and a tip text view in a verification layout, and
 * returns them together with the root. The static bind method checks the views in order and throws
 * with the resource name of the first absent one. The next label is looked up by base_next, the
 * same id the bind-phone binding uses for its button.
 */
package basebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.base.BaseIds;

import com.welvodor.calvovan.base.widget.VerifyCodeLayout;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nextLabel;

  @NonNull
  public final VerifyCodeLayout verifyCodeLayout;

  @NonNull
  public final TextView tipView;

  public VerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView nextLabel,
      @NonNull VerifyCodeLayout verifyCodeLayout, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.nextLabel = nextLabel;
    this.verifyCodeLayout = verifyCodeLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws after the lookups succeed.
   */
  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Storing id before each lookup lets the code after the block name the view that failed; for
      // example, a missing tip leaves id at base_verify_tip.
      id = BaseIds.base_next;
      TextView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = BaseIds.base_verify_code_layout;
      VerifyCodeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = BaseIds.base_verify_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new VerifyCodeBinding((LinearLayout) rootView, nextLabel, verifyCodeLayout, tipView);
    }
    // Turns the failing id into its resource name for the exception; this runs only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
