/*
 * Fragment-component entry point that HiltServeLocBottomSheet casts its component to in order to
 * inject itself as a ServeLocDialog.
 */
package app.dialogs.hilt;

import com.welvodor.calvovan.serve.ui.dialog.ServeLocDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ServeLocDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServeLocDialogEntryPoint {
    void injectServeLocDialog(ServeLocDialog dialog);
}
