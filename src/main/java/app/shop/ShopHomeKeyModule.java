/*
 * Puts the fully qualified SolutionViewModel class name into Hilt's activity-retained view-model
 * key set, which HiltViewModelFactory consults before building a view model.
 */
package app.shop;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ShopHomeKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.welvodor.calvovan.solution.viewmodel.SolutionViewModel";
  }
}
