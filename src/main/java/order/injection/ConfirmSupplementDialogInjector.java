/*
 * Fragment-component entry point through which ConfirmSupplementDialogBase, after casting its
 * component to this type, injects the ConfirmSupplementDialog instance's dependencies.
 */
package order.injection;

import com.welvodor.calvovan.service.order.client.ui.dialog.ConfirmSupplementDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ConfirmSupplementDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConfirmSupplementDialogInjector {
  void injectConfirmSupplementDialog(ConfirmSupplementDialog confirmSupplementDialog);
}
