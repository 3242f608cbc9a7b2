package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
    topLevelClass = AddWarehouseDialog.class
)
public interface AddWarehouseDialogEntryPoint {
  void injectAddWarehouseDialog(AddWarehouseDialog addWarehouseDialog);
}
