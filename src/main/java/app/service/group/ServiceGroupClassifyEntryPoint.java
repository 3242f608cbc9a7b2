/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * ServiceGroupClassifyDialogBase casts its component to before injecting a
 * ServiceGroupClassifyDialog's members.
 */
package app.service.group;

import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceGroupClassifyDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ServiceGroupClassifyDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceGroupClassifyEntryPoint {

    void injectServiceGroupClassifyDialog(ServiceGroupClassifyDialog dialog);
}
