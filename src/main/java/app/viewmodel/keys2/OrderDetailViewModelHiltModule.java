package app.viewmodel.keys2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module paired with the OrderDetailViewModel key.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class OrderDetailViewModelHiltModule {
}
