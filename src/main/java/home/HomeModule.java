/*
 * An empty Hilt module installed in the singleton component, declaring no bindings.
 */
package home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module
public abstract class HomeModule {
}
