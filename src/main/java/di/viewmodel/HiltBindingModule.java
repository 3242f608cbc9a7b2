package di.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import wl.d_2;

/**
 * Declares no bindings; it exists only as a module installed in the listed component.
 */
@Module
@InstallIn({d_2.class})
public abstract class HiltBindingModule {
}
