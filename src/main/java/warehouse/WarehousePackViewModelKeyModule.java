/*
 * Contributes one string to Hilt's view model key set in the activity-retained component, allowing
 * Hilt's factory to create that view model.
 */
package warehouse;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WarehousePackViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWarehousePackViewModelKey() {
      // Fully qualified class name that serves as the view model's key.
      return "com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel";
    }
}
