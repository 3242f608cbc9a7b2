/*
 * Adds the AttrLocalSearchViewModel class name to Hilt's view-model key set in the
 * activity-retained component, so Hilt treats that class as one of its view models.
 */
package app.viewmodel.keys;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class AttrLocalSearchKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel";
    }
}
