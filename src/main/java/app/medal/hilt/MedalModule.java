package app.medal.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings. Its only content is the install target.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class MedalModule {

}
