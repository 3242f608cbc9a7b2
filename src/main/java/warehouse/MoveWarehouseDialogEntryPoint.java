/*
 * Lets the fragment component inject a MoveWarehouseDialog. HiltMoveWarehouseDialogBase casts its
 * component to this interface and calls the one method to fill the dialog's members.
 */
package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.MoveWarehouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoveWarehouseDialog.class
)
public interface MoveWarehouseDialogEntryPoint {
  void injectMoveWarehouseDialog(MoveWarehouseDialog moveWarehouseDialog);
}
