/*
 * Contributes one fully qualified class-name string to Hilt's ViewModel key set in the
 * activity-retained component; Hilt uses that set to decide which ViewModels it may create.
 */
package app.login.inject;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class WXLoginViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideWXLoginViewModelKey() {
    // Must match the ViewModel's class name exactly.
    return "com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel";
  }
}
