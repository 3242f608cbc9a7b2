/*
 * Empty Hilt module installed in the ViewModel component; it adds no bindings.
 */
package app.medal.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class MedalModule {

}
