/*
 * Adds one view-model class name to Hilt's HiltViewModelMap.KeySet multibound set in
 * ActivityRetainedComponent; Hilt's view model factory consults that set to decide which classes
 * it builds through injection.
 */
package app.post.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchProductKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel";
    }
}
