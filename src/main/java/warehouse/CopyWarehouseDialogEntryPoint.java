package warehouse;

import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
    topLevelClass = CopyWarehouseDialog.class
)
public interface CopyWarehouseDialogEntryPoint {
  void injectCopyWarehouseDialog(CopyWarehouseDialog copyWarehouseDialog);
}
