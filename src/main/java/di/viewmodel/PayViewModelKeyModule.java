/*
 * Adds one class-name string to Hilt's view model key set in the activity-retained component, so
 * Hilt's factory treats the class with that name as a Hilt view model.
 */
package di.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class PayViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String providePayViewModelKey() {
        return "com.welvodor.calvovan.external.pay.ui.vm.PayViewModel";
    }
}
