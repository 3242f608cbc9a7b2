/*
 * Adds one string to Hilt's view-model key set in ActivityRetainedComponent, marking the named
 * view model class as Hilt-provided.
 */
package app.notice.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NoticeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String noticeViewModelKey() {
        // The key must match the view model's fully qualified class name exactly, because Hilt
        // compares keys against the class name.
        return "com.welvodor.calvovan.notice.viewmodel.NoticeViewModel";
    }
}
