/*
 * Adds the full B2bPayViewModel class name to Hilt's view-model key set in the activity-retained
 * component.
 */
package app.viewmodel.keys2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt ViewModel key
 */
@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class B2bPayViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        // Hilt matches this key against the view model's class name.
        return "com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel";
    }
}
