/*
 * Entry point in the fragment component. EngineerReachedDialogBase casts its component to this
 * interface and calls injectEngineerReachedDialog to fill the dialog's injected members.
 */
package order.injection;

import com.welvodor.calvovan.service.order.client.ui.dialog.EngineerReachedDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = EngineerReachedDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EngineerReachedDialogInjector {
  void injectEngineerReachedDialog(EngineerReachedDialog engineerReachedDialog);
}
