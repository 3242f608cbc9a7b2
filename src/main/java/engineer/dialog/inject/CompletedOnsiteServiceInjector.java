/*
 * Declares the single injection method for CompletedOnsiteServiceDialog, installed in the fragment
 * component; CompletedOnsiteServiceDialogBase.injectIfNeeded casts its component to this interface
 * and calls it once per instance.
 */
package engineer.dialog.inject;

import com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = CompletedOnsiteServiceDialog.class
)
@GeneratedEntryPoint
public interface CompletedOnsiteServiceInjector {
  void injectCompletedOnsiteService(CompletedOnsiteServiceDialog dialog);
}
