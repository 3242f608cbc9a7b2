/*
 * Adds the ServeCustomerVM class name to Hilt's view-model key set in the activity-retained
 * component; the literal must match that class's fully qualified name exactly.
 */
package viewmodel.keys.serve;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ServeCustomerVMKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideServeCustomerVMKey() {
    return "com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM";
  }
}
