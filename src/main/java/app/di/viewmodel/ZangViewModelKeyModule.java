/*
 * Adds a view model's fully qualified class name to Hilt's key set in the activity-retained
 * component, so Hilt's factory may build it.
 */
package app.di.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class ZangViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideZangViewModelKey() {
    return "com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel";
  }
}
