package app.viewmodel.keys;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module: it declares no bindings, only the component it installs into.
 */
@dagger.Module
@InstallIn(wl.d_2.class)
public abstract class ViewModelKeysModule {
}
