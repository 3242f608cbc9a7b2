package app.viewmodel.keys2;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module paired with the B2bPayViewModel key.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class B2bPayViewModelHiltModule {
}
