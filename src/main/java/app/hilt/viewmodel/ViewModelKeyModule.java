/*
 * Declares an empty Hilt module installed in the ViewModel component.
 */
package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ViewModelKeyModule {

}
