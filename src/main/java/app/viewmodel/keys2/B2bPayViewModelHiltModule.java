package app.viewmodel.keys2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module paired with the B2bPayViewModel key.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class B2bPayViewModelHiltModule {
}
