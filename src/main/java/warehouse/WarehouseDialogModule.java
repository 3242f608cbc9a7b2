/*
 * Declares a module installed in the view model component that adds no bindings.
 */
package warehouse;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class WarehouseDialogModule {
}
