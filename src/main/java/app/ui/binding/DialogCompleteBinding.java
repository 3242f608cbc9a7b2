/*
 * Binds the icon and three text views of a dialog layout whose root is a LinearLayout. There is no
 * inflate method, so callers inflate the layout themselves and pass its root to bind. bind checks
 * the four ids in a fixed order, stops at the first missing one, and only then casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class DialogCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView completeText, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.completeText = completeText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried as iv_close, tv_complete, tv_content, tv_title. id holds the one being
    // checked, so the exception reports the first absent view: tv_content when the close icon and
    // the complete text exist.
    missingId: {
      id = ViewIds.iv_close;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout then
      // fails with a ClassCastException instead of the missing-view error.
      return new DialogCompleteBinding((LinearLayout) rootView, icon, completeText, contentText,
          titleText);
    }
    // The numeric id is turned back into its resource name for the message; an id the resources do
    // not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
