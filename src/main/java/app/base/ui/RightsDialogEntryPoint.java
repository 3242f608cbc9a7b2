/*
 * Declares the method the fragment component exposes for injecting this dialog's members, reached
 * by casting the component.
 */
package app.base.ui;

import com.welvodor.calvovan.service.base.ui.dialog.RightsDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RightsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RightsDialogEntryPoint {
  void injectRightsDialog(RightsDialog rightsDialog);
}
