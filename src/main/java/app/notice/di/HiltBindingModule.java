/*
 * Declares an empty Hilt module installed in ViewModelComponent that contributes no bindings.
 */
package app.notice.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class HiltBindingModule {

}
