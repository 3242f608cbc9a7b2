/*
 * Entry point in Hilt's activity component. WarehouseSharedDetailBaseActivity casts its generated
 * component to this interface and calls the method once to inject the
 * WarehouseSharedDetailActivity.
 */
package user.warehouse.injection;

import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseSharedDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarehouseSharedDetailActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface WarehouseSharedDetailInjector {
  void injectWarehouseSharedDetailActivity(WarehouseSharedDetailActivity warehouseSharedDetailActivity);
}
