/*
 * Binds the three text views of the common_dialog_attached_web layout as an abstract data-binding
 * base type. Concrete subclasses fill the fields from the inflated views. The static bind methods
 * return a binding for a view that is already inflated.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class AttachedWebDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView downloadToLocalText;

  @NonNull
  public final TextView openOtherText;

  public AttachedWebDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView cancelText,
                                         TextView downloadToLocalText,
                                         TextView openOtherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.downloadToLocalText = downloadToLocalText;
    this.openOtherText = openOtherText;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static AttachedWebDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachedWebDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's layout-id bind, which picks the binding class registered for
    // common_dialog_attached_web. The result is cast to this base type.
    return (AttachedWebDialogBaseBinding)bind(component, view, LayoutIds.common_dialog_attached_web);
  }
}
