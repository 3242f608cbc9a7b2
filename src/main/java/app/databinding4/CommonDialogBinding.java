/*
 * Holds the six views of a dialog layout as public final fields, filled once by a subclass
 * constructor; the static bind methods turn an already inflated view into this type through the
 * data binding runtime, the one-argument form using the default binding component.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEquipmentView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView downloadToEquipmentView;

  @NonNull
  public final TextView downloadToLocalView;

  @NonNull
  public final TextView openOtherView;

  @NonNull
  public final View divider;

  /**
   * Subclasses pass the views by position, so swapping two TextView arguments still compiles and
   * puts a view into the wrong field.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEquipmentView, TextView cancelView, TextView downloadToEquipmentView,
      TextView downloadToLocalView, TextView openOtherView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEquipmentView = addEquipmentView;
    this.cancelView = cancelView;
    this.downloadToEquipmentView = downloadToEquipmentView;
    this.downloadToLocalView = downloadToLocalView;
    this.openOtherView = openOtherView;
    this.divider = divider;
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind result is cast, so a view whose layout maps to a different binding class
    // fails here with ClassCastException.
    return (CommonDialogBinding)bind(component, view, LayoutIds.common_dialog_doc_web);
  }
}
