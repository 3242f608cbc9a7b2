/*
 * Adds one string key, a GlobalConfigViewModel class name, to the Hilt ViewModel key set for the
 * activity-retained component.
 */
package search.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class GlobalConfigViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideGlobalConfigViewModelKey() {
    return "com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel";
  }
}
