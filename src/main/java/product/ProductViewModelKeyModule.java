/*
 * Contributes the ProductViewModel class name to the Hilt view-model key set held by the
 * activity-retained component; a renamed or moved view model needs this literal changed to match.
 */
package product;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ProductViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideProductViewModelKey() {
    return "com.welvodor.calvovan.product.viewmodel.ProductViewModel";
  }
}
