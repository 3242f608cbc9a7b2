/*
 * An empty module installed in the view-model component, which contributes no bindings.
 */
package app.cart.dialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class NoBindingsCartModule {
}
