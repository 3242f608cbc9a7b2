package app.viewmodel.inject;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it contributes only its installation in dagger.hilt.android.components.ViewModelComponent.
 */
@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class NewerTaskViewModelBindingModule {
}
