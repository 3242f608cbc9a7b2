/*
 * Entry point installed in Hilt's activity component. WarehouseBaseActivity reaches it by casting
 * its generated component and calls it to inject the WarehouseActivity.
 */
package user.warehouse.injection;

import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarehouseActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface WarehouseInjector {
  void injectWarehouseActivity(WarehouseActivity warehouseActivity);
}
