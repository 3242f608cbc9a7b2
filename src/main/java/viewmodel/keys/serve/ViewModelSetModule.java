package viewmodel.keys.serve;

import dagger.Module;
import dagger.hilt.InstallIn;

// Hilt module without bindings of its own.
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ViewModelSetModule {
}
