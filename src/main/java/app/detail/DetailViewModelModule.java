package app.detail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module declares no bindings and is only installed in wl.d_2.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class DetailViewModelModule {
}
