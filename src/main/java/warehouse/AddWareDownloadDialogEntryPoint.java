/*
 * Lets the fragment component inject an AddWareDownloadDialog. HiltAddWareDownloadDialogBase casts
 * its component to this interface and calls its single method to fill the dialog's members.
 */
package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddWareDownloadDialog.class
)
public interface AddWareDownloadDialogEntryPoint {
  void injectAddWareDownloadDialog(AddWareDownloadDialog addWareDownloadDialog);
}
