/*
 * Finds a phone label, a clearable phone input and a next button in a bind-phone layout, and
 * returns them together with the root. The static bind method checks the views in a fixed order
 * and throws with the resource name of the first absent one, so a partial binding never escapes.
 * The result keeps only final view references.
 */
package basebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.base.BaseIds;

import com.welvodor.calvovan.base.widget.ClearEditText;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ClearEditText newPhoneInput;

  @NonNull
  public final TextView nextButton;

  public BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneLabel,
      @NonNull ClearEditText newPhoneInput, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.phoneLabel = phoneLabel;
    this.newPhoneInput = newPhoneInput;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws after all three lookups
   * succeed.
   */
  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was missing. If only
    // the input is absent, for example, id is base_new_phone when the block exits.
    missingId: {
      id = BaseIds.base_bind_phone;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = BaseIds.base_new_phone;
      // The view with this id must be a ClearEditText, or the assignment fails with a
      // ClassCastException.
      ClearEditText newPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneInput == null) {
        break missingId;
      }

      id = BaseIds.base_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new BindPhoneBinding((LinearLayout) rootView, phoneLabel, newPhoneInput, nextButton);
    }
    // Reached only through a break; it names the missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
