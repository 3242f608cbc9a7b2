/*
 * Hilt entry point installed in the activity component. WarehouseBatchBaseActivity casts its
 * generated component to this type and calls the method to inject a WarehouseBatchActivity.
 */
package user.warehouse.injection;

import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseBatchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarehouseBatchActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface WarehouseBatchInjector {
  void injectWarehouseBatchActivity(WarehouseBatchActivity warehouseBatchActivity);
}
