/*
 * View binding for a dialog layout that holds a cancel button and a title frame under a
 * LinearLayout root. The inflate overloads build the layout detached and then call bind on its
 * root. bind looks up the cancel button first and then the title frame. If either is missing, it
 * throws a NullPointerException naming that id; otherwise it returns a holder for the root and
 * both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class DownloadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout dialogTitle;

  public DownloadingDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
      @NonNull FrameLayout dialogTitle) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens separately below so the layout's root, not
    // parent, goes to bind.
    View root = inflater.inflate(LayoutRes2.base_downloading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id naming it; for example, a layout lacking the cancel button
    // reports base_btn_cancel and never checks the title.
    missingId: {
      id = ViewIds.base_btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.base_dialog_title;
      FrameLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new DownloadingDialogBinding((LinearLayout) rootView, cancelButton, dialogTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
