/*
 * An empty Hilt module installed in the ViewModelComponent, declaring no bindings.
 */
package search.viewmodel;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class SearchHiltModule {
}
