/*
 * Declares the members-injection method that FragmentComponent exposes for
 * CustomerAcceptancePassDialog.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptancePassDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CustomerAcceptancePassDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerAcceptancePassDialogEntryPoint {
  /**
   * CustomerAcceptancePassDialogBase calls this on its component and passes itself cast to the
   * dialog type.
   */
  void inject(CustomerAcceptancePassDialog customerAcceptancePassDialog);
}
