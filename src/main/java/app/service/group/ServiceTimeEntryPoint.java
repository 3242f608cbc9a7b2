/*
 * Declares the Hilt entry point in the fragment component that ServiceTimeDialogBase uses to
 * inject a ServiceTimeDialog's members.
 */
package app.service.group;

import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceTimeDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ServiceTimeDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceTimeEntryPoint {

    void injectServiceTimeDialog(ServiceTimeDialog dialog);


}
