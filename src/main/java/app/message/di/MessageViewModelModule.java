/*
 * Adds one constant string, the qualified name of a message view model class, into the
 * HiltViewModelMap.KeySet set, bound in the activity-retained component.
 */
package app.message.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class MessageViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideMessageViewModelKey() {
        return "com.welvodor.calvovan.message.viewmodel.MessageViewModel";
    }
}
