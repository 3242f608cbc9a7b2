package app.pk;

import dagger.Module;
import dagger.hilt.InstallIn;

import wl.d_2;

/**
 * This empty module is installed in d_2 and contributes no bindings.
 */
@Module
@InstallIn({d_2.class})
public abstract class SecondaryClassifyViewModelModule {
}
