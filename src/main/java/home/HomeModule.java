package home;

import dagger.Module;
import dagger.hilt.InstallIn;
import app.hilt.components.ApplicationComponent;

/**
 * Empty module installed in the application component.
 */
@InstallIn(ApplicationComponent.class)
@Module
public abstract class HomeModule {
}
