/*
 * Adds one string, the fully qualified name of a view model class, to the key set in
 * ViewModelComponent that Hilt's factory uses to decide which view models it may build.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public final class NewerTaskViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel";
    }
}
