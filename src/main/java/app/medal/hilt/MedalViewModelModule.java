/*
 * Adds one view model class name to the Hilt ViewModel key set in the activity-retained component.
 * Hilt's ViewModel factory consults that set to decide which view models it may create.
 */
package app.medal.hilt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class MedalViewModelModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMedalViewModelKey() {
    return "com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel";
  }
}
