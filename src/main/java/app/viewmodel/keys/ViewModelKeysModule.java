/*
 * Hilt module installed in ViewModelComponent that adds no bindings.
 */
package app.viewmodel.keys;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ViewModelKeysModule {
}
