/*
 * Contributes one fully qualified ViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component.
 */
package app.hilt.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ServiceClassifyViewModelKeyModule {
    /**
     * IntoSet with the KeySet qualifier adds this string to the multibound set instead of binding
     * it alone.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideServiceClassifyViewModelKey() {
        return "com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel";
    }
}
