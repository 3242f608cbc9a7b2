/*
 * Adds one fixed, fully qualified class name to Hilt's ViewModel key set in the activity-retained
 * component; UserLevelViewModelKeyFactory calls the same method.
 */
package app.score;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * @desc: Hilt ViewModel 注入
 */
@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class UserLevelViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideUserLevelViewModelKey() {
        return "com.example.module_user_score.vm.UserLevelViewModel";
    }
}
