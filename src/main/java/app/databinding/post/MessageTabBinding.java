/*
 * Binds a tab layout rooted at a LinearLayout to its CheckedTextView, MessageRedDotView and
 * indicator view. bind looks up each child by ID in turn. On the first child not found, it leaves
 * the labeled block and throws with that ID's resource name. Otherwise it casts the root and
 * returns all four views.
 */
package app.databinding.post;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

public final class MessageTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView serialCheckBox;

  @NonNull
  public final MessageRedDotView countView;

  @NonNull
  public final View indicatorView;

  public MessageTabBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView serialCheckBox, @NonNull MessageRedDotView countView,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.serialCheckBox = serialCheckBox;
    this.countView = countView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the ID that
    // failed. For example, a missing posb_tv_count stops the scan there, and posb_v_indicator is
    // never searched.
    missingId: {
      id = ViewIds.posb_cb_serial;
      CheckedTextView serialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serialCheckBox == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_count;
      MessageRedDotView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ViewIds.posb_v_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MessageTabBinding((LinearLayout) rootView, serialCheckBox, countView,
          indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
