/*
 * Registers the OssSelectorViewModel class name in Hilt's ViewModel key set within the
 * activity-retained component, so the Hilt ViewModel factory will build that class.
 */
package app.di.oss;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/*************
 * description: 模块类，主要功能是定义和提供ViewModelMap的KeySet值
 *************/

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class OssSelectorKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOssSelectorKey() {
        // Must equal the class name.
        return "com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel";
    }
}
