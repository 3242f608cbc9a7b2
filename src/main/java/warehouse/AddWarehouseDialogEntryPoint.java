/*
 * Lets the fragment component inject an AddWarehouseDialog. HiltAddWarehouseDialogBase casts its
 * component to this interface and calls the one method to fill the dialog's members.
 */
package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddWarehouseDialog.class
)
public interface AddWarehouseDialogEntryPoint {
  void injectAddWarehouseDialog(AddWarehouseDialog addWarehouseDialog);
}
