package app.discover;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings; it contributes only its installation in ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class DiscoverServiceBindingModule {
}
