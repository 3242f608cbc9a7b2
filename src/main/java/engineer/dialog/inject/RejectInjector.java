/*
 * Declares the single injection method for RejectDialog, installed in the fragment component, so a
 * component cast to this interface can fill a RejectDialog's members in one call.
 */
package engineer.dialog.inject;

import com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = RejectDialog.class
)
@GeneratedEntryPoint
public interface RejectInjector {
  void injectReject(RejectDialog dialog);
}
