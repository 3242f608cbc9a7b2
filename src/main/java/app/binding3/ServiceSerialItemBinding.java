/*
 * Binds three views under a LinearLayout root: a check box, a count view and a plain indicator
 * view. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one missing; otherwise it builds the binding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox;
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

public final class ServiceSerialItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShieldAutoCheckBox serialCheckBox;

  @NonNull
  public final MessageRedDotView countView;

  @NonNull
  public final View indicator;

  /**
   * Stores the views without checks. bind is the only path here that confirms all three exist
   * under rootView.
   */
  public ServiceSerialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShieldAutoCheckBox serialCheckBox, @NonNull MessageRedDotView countView,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.serialCheckBox = serialCheckBox;
    this.countView = countView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSerialItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // If srvoc_tv_count is absent, the check box lookup succeeds first and id stays at
    // srvoc_tv_count after the break. getResourceName below then turns it into the message text.
    missingId: {
      id = ViewIds.srvoc_cb_serial;
      ShieldAutoCheckBox serialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serialCheckBox == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_count;
      MessageRedDotView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ViewIds.srvoc_v_indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the three lookups, so a root of another type fails
      // with ClassCastException instead.
      return new ServiceSerialItemBinding((LinearLayout) rootView, serialCheckBox, countView,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
