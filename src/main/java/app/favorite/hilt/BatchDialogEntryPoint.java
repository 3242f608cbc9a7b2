/*
 * Declares the Hilt entry point, installed in the fragment component, whose injectBatchDialog
 * method BaseBatchDialog.inject calls to fill a BatchDialog's injected members.
 */
package app.favorite.hilt;

import com.welvodor.calvovan.favorite.dialog.BatchDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatchDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatchDialogEntryPoint {
  void injectBatchDialog(BatchDialog unused);
}
