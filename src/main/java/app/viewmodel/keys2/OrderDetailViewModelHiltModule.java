package app.viewmodel.keys2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module paired with the OrderDetailViewModel key.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class OrderDetailViewModelHiltModule {
}
