/*
 * Adds the secondary-classify view model's fully qualified class name to Hilt's view-model key set
 * in the activity-retained component, so Hilt's factory can create it.
 */
package app.pk;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SecondaryClassifyViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideSecondaryClassifyViewModelKey() {
        return "com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel";
    }
}
