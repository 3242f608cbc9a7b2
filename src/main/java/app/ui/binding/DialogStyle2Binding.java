/*
 * View binding for a dialog layout with a divider, left and right buttons, a title frame and a
 * close icon under a LinearLayout root. The inflate overloads build the layout detached, attach it
 * only on request, and pass the layout's root to bind. bind checks the five children in order:
 * divider, left, right, title, close. The first one not found stops the lookups and is reported by
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class DialogStyle2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final FrameLayout dialogTitle;

  @NonNull
  public final ImageView closeIcon;

  public DialogStyle2Binding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull TextView leftButton, @NonNull TextView rightButton,
      @NonNull FrameLayout dialogTitle, @NonNull ImageView closeIcon) {
    this.root = root;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.dialogTitle = dialogTitle;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // without adding it yet.
    View root = inflater.inflate(LayoutRes2.base_dialog_style2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break carries the failing id out to
    // the error code below.
    missingId: {
      id = ViewIds.base_btn_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.base_btn_left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIds.base_btn_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = ViewIds.base_dialog_title;
      FrameLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The close icon is checked last, so a layout missing both it and an earlier view reports
      // the earlier id.
      id = ViewIds.base_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new DialogStyle2Binding((LinearLayout) rootView, divider, leftButton, rightButton,
          dialogTitle, closeIcon);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
