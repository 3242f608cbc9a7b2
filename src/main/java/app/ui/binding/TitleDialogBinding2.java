/*
 * View binding for a dialog layout with a divider, left and right buttons, a content text and a
 * title text under a LinearLayout root. Both inflate overloads build the layout detached and then
 * call bind on its root. bind checks the five children in this order: divider, left, right,
 * content, title. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise returns a holder with all five.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class TitleDialogBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public TitleDialogBinding2(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView content,
      @NonNull TextView title) {
    this.root = root;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(LayoutRes2.base_title_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDialogBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break keeps the failing id for the error below, for example
    // base_content when the content text is absent.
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

      id = ViewIds.base_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.base_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new TitleDialogBinding2((LinearLayout) rootView, divider, leftButton, rightButton,
          content, title);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
