/*
 * Declares the method the fragment component exposes for injecting this dialog's members, reached
 * by casting the component.
 */
package app.base.ui;

import com.welvodor.calvovan.service.base.ui.dialog.EditInHouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = EditInHouseDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditInHouseDialogEntryPoint {
  void injectEditInHouseDialog(EditInHouseDialog editInHouseDialog);
}
