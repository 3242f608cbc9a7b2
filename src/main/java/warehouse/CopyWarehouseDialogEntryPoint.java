/*
 * Lets the fragment component inject a CopyWarehouseDialog. HiltCopyWarehouseDialogBase casts its
 * component to this interface and calls the one method to fill the dialog's members.
 */
package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CopyWarehouseDialog.class
)
public interface CopyWarehouseDialogEntryPoint {
  void injectCopyWarehouseDialog(CopyWarehouseDialog copyWarehouseDialog);
}
