package app.di.viewmodel;

import dagger.hilt.InstallIn;

/**
 * An empty module installed in the view-model component, which contributes no bindings.
 */
@dagger.Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class StarViewModelModule {
}
