package app.score;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt 注入模块
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class UserScoreHiltModule {

}
