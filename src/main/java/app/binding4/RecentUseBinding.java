/*
 * Binds a LinearLayout root to an input field, a check-tag layout, a nested title binding and a
 * text view. Only bind is offered, so the caller inflates the layout itself and passes its root
 * in.
 */
package app.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.TitleDialogBinding;

import com.welvodor.calvovan.base.widget.tag.CheckTagLayout;

public final class RecentUseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText useInput;

  @NonNull
  public final CheckTagLayout tagLayout;

  /**
   * This field is a child binding rather than a view: bind wraps the view found under the title id
   * in its own TitleDialogBinding.
   */
  @NonNull
  public final TitleDialogBinding title;

  @NonNull
  public final TextView recentUseText;

  public RecentUseBinding(@NonNull LinearLayout rootView, @NonNull EditText useInput,
      @NonNull CheckTagLayout tagLayout, @NonNull TitleDialogBinding title,
      @NonNull TextView recentUseText) {
    this.rootView = rootView;
    this.useInput = useInput;
    this.tagLayout = tagLayout;
    this.title = title;
    this.recentUseText = recentUseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_et_end_use;
      EditText useInput = ViewBindings.findChildViewById(rootView, id);
      if (useInput == null) {
        break missingId;
      }

      id = ViewIds.srvb_flex_recent_use;
      CheckTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only after the title view is known to exist. Anything it throws
      // leaves this method before the text view below is looked up.
      TitleDialogBinding binding_title = TitleDialogBinding.bind(title);

      id = ViewIds.srvb_tv_recent_use;
      TextView recentUseText = ViewBindings.findChildViewById(rootView, id);
      if (recentUseText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root class fails here with a
      // ClassCastException, even when all children were found.
      return new RecentUseBinding((LinearLayout) rootView, useInput, tagLayout, binding_title,
          recentUseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
