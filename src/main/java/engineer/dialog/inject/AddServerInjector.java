/*
 * Declares the single injection method for AddServerDialog, installed in the fragment component;
 * AddServerDialogBase.injectIfNeeded casts its component to this interface and calls it once per
 * instance.
 */
package engineer.dialog.inject;

import com.welvodor.calvovan.service.order.engineer.ui.dialog.AddServerDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = AddServerDialog.class
)
@GeneratedEntryPoint
public interface AddServerInjector {
  void injectAddServer(AddServerDialog dialog);
}
