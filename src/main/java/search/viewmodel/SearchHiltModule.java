package search.viewmodel;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it only registers a Hilt module in the component named by InstallIn.
 */
@dagger.Module
@InstallIn(wl.d_2.class)
public abstract class SearchHiltModule {
}
