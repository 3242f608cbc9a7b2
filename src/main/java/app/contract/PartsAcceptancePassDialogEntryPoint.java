/*
 * Declares the members-injection method that FragmentComponent exposes for
 * PartsAcceptancePassDialog.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptancePassDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PartsAcceptancePassDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartsAcceptancePassDialogEntryPoint {
  /**
   * PartsAcceptancePassDialogBase calls this on its component and passes itself cast to the dialog
   * type.
   */
  void inject(PartsAcceptancePassDialog partsAcceptancePassDialog);
}
