/*
 * Fragment-component entry point through which HiltOrderMessageBottomSheet injects its own
 * instance as an OrderMessageDialog. The originating element links it to that dialog class.
 */
package app.dialogs.hilt;

import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = OrderMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderMessageDialogEntryPoint {
    void injectOrderMessageDialog(OrderMessageDialog orderMessageDialog);
}
