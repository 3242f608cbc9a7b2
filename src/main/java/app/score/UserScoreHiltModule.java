package app.score;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt 注入模块
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class UserScoreHiltModule {

}
