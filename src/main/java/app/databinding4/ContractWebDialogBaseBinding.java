/*
 * Binds the first, second and third text views of the common_dialog_contract_web layout as an
 * abstract data-binding base type. Concrete subclasses fill the fields from the inflated views.
 * The static bind methods return a binding for a view that is already inflated.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * 对应布局： common_dialog_contract_web.xml
 */
public abstract class ContractWebDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ContractWebDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView firstText,
                                         TextView secondText,
                                         TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static ContractWebDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractWebDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's layout-id bind, which picks the binding class registered for
    // common_dialog_contract_web. The result is cast to this base type.
    return (ContractWebDialogBaseBinding)bind(component, view, LayoutIds.common_dialog_contract_web);
  }
}
