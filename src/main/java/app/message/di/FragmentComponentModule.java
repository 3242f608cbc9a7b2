package app.message.di;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Module installed in wl.d_2 that declares no bindings.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class FragmentComponentModule {
}
