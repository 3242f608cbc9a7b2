package app.detail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module declares no bindings and is only installed in dagger.hilt.android.components.ViewModelComponent.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class DetailViewModelModule {
}
