/*
 * Declares the Hilt entry point in the fragment component that ChangeIdentityDialogBase casts its
 * component to when injecting a ChangeIdentityDialog.
 */
package app.user.dialog;

import com.welvodor.calvovan.user.dialog.ChangeIdentityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ChangeIdentityDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeIdentityDialogEntryPoint {
    void injectChangeIdentityDialog(ChangeIdentityDialog dialog);
}
