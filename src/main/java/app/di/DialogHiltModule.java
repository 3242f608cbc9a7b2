/*
 * Empty module installed in the singleton component; it contributes no bindings.
 */
package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module
public abstract class DialogHiltModule {

}
