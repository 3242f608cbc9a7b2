package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;

import app.hilt.components.ApplicationComponent;

/**
 * Declares no bindings; it is installed in the application component.
 */
@InstallIn(ApplicationComponent.class)
@Module
public abstract class DialogHiltModule {

}
