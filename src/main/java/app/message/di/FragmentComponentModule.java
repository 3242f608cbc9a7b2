package app.message.di;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Module installed in dagger.hilt.android.components.ViewModelComponent that declares no bindings.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class FragmentComponentModule {
}
