/*
 * Declares the members-injection method that FragmentComponent exposes for
 * CustomerAcceptanceDialog.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CustomerAcceptanceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerAcceptanceDialogEntryPoint {
  /**
   * CustomerAcceptanceDialogBase calls this on its component and passes itself cast to the dialog
   * type.
   */
  void inject(CustomerAcceptanceDialog customerAcceptanceDialog);
}
