/*
 * Declares the single injection method for ConfirmTakeOrderDialog, installed in the fragment
 * component; ConfirmTakeOrderDialogBase.injectIfNeeded casts its component to this interface and
 * calls it once per instance.
 */
package engineer.dialog.inject;

import com.welvodor.calvovan.service.order.engineer.ui.dialog.ConfirmTakeOrderDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = ConfirmTakeOrderDialog.class
)
@GeneratedEntryPoint
public interface ConfirmTakeOrderInjector {
  void injectConfirmTakeOrder(ConfirmTakeOrderDialog dialog);
}
