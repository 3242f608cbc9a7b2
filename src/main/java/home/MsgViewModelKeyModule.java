/*
 * Adds MsgViewModel's fully qualified class name to Hilt's ViewModel key set in the ViewModel
 * component. Hilt's ViewModel factory uses that set to know which ViewModel classes it may create.
 */
package home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public final class MsgViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMsgViewModelKey() {
    return "com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel";
  }
}
