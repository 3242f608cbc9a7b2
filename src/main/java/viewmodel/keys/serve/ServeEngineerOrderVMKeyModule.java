/*
 * Contributes the ServeEngineerOrderVM class name to the Hilt view-model key set of the
 * activity-retained component; a typo in the string is not caught at compile time.
 */
package viewmodel.keys.serve;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ServeEngineerOrderVMKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideServeEngineerOrderVMKey() {
    return "com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM";
  }
}
