package app.pk;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * This empty module is installed in ViewModelComponent and contributes no bindings.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class SecondaryClassifyViewModelModule {
}
