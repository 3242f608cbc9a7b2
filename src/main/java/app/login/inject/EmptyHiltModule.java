/*
 * Installs a Hilt module with no bindings into the ViewModel component.
 */
package app.login.inject;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class EmptyHiltModule {

    // 完全为空，什么都不做
}
