/*
 * Puts the AddServerOrderViewModel class name into Hilt's view-model key set in the
 * activity-retained component; the literal has to match the view model's fully qualified name
 * exactly.
 */
package serviceorder2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class AddServerOrderVMKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideAddServerOrderVMKey() {
    return "com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel";
  }
}
