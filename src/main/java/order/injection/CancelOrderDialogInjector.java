/*
 * Entry point installed in the fragment component. The dialog base casts its component to this
 * interface and calls injectCancelOrderDialog to fill the dialog's injected members.
 */
package order.injection;

import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = CancelOrderDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CancelOrderDialogInjector {
  void injectCancelOrderDialog(CancelOrderDialog cancelOrderDialog);
}
