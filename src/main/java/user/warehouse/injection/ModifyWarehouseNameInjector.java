/*
 * Hilt entry point installed in the activity component. ModifyWarehouseNameBaseActivity casts its
 * generated component to this type and calls the method to inject a ModifyWarehouseNameActivity.
 */
package user.warehouse.injection;

import com.welvodor.calvovan.user.ui.activity.warehouse.ModifyWarehouseNameActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyWarehouseNameActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface ModifyWarehouseNameInjector {
  void injectModifyWarehouseNameActivity(ModifyWarehouseNameActivity modifyWarehouseNameActivity);
}
