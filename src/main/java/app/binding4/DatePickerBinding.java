/*
 * Binds a LinearLayout root that holds a title section and a LinkageWheelLayout, wrapping the
 * title view in its own TitleDialogBinding. There is no inflate here, so the caller must inflate
 * the layout and pass its root to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.TitleDialogBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleDialogBinding titleBinding;

  @NonNull
  public final LinkageWheelLayout datePicker;

  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull TitleDialogBinding titleBinding,
      @NonNull LinkageWheelLayout datePicker) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_ll_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title view is found, before the picker lookup
      // runs.
      TitleDialogBinding titleBinding = TitleDialogBinding.bind(vTitle);

      id = ViewIds.srvb_picker_date;
      LinkageWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-ID error.
      return new DatePickerBinding((LinearLayout) rootView, titleBinding, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
