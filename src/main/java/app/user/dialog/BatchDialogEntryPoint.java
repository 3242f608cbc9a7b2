/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * BatchDialogBase injects a BatchDialog's members.
 */
package app.user.dialog;

import com.welvodor.calvovan.user.dialog.BatchDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = BatchDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatchDialogEntryPoint {
    void injectBatchDialog(BatchDialog dialog);
}
