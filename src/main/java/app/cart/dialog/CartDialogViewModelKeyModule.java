/*
 * Contributes a view model's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component, so Hilt's factory knows it may build that class.
 */
package app.cart.dialog;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class CartDialogViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideCartDialogViewModelKey() {
    return "com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel";
  }
}
