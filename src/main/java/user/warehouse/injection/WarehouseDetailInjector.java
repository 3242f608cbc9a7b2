/*
 * Hilt entry point in the activity component. WarehouseDetailBaseActivity casts its generated
 * component to this interface and calls the method to inject a WarehouseDetailActivity.
 */
package user.warehouse.injection;

import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarehouseDetailActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface WarehouseDetailInjector {
  void injectWarehouseDetailActivity(WarehouseDetailActivity warehouseDetailActivity);
}
