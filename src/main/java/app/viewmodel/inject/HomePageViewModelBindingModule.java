package app.viewmodel.inject;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it contributes only its installation in wl.d_2.
 */
@Module
@InstallIn({wl.d_2.class})
public abstract class HomePageViewModelBindingModule {
}
