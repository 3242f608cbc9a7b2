/*
 * Adds the ClassifyViewModel class name to Hilt's view-model key set in the activity-retained
 * component; the string is matched against class names, so it must equal that class's name
 * exactly.
 */
package product;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ClassifyViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideClassifyViewModelKey() {
    return "com.welvodor.calvovan.product.viewmodel.ClassifyViewModel";
  }
}
