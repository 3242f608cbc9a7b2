package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module. It adds no bindings to the component it is installed in.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class ViewModelKeyModule {

}
