/*
 * Puts the ServeEngineerVM class name into Hilt's view-model key set for the activity-retained
 * component; renaming or moving that class requires changing this literal to match.
 */
package viewmodel.keys.serve;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ServeEngineerVMKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideServeEngineerVMKey() {
    return "com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM";
  }
}
