/*
 * Hilt entry point in the fragment component. RechargeDialogHilt casts its component to this type
 * to inject a RechargeDialog.
 */
package app.recharge;

import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RechargeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeDialogEntryPoint {
  void injectRechargeDialog(RechargeDialog rechargeDialog);
}
