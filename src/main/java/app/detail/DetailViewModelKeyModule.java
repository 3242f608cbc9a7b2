/*
 * Adds one string key to Hilt's view-model key set in the activity-retained component, through a
 * static provides method marked IntoSet.
 */
package app.detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class DetailViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideDetailDataViewModelKey() {
        return "com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel";
    }
}
