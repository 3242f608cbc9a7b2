/*
 * Empty Dagger module installed in ViewModelComponent that contributes no bindings.
 */
package di.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class HiltBindingModule {
}
