/*
 * Provider for the product key with no scope, so every get() goes through the static method again,
 * which calls the module method and rejects a null return with an exception.
 */
package product;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideProductViewModelKeyValue();
  }

  public static String provideProductViewModelKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductViewModelKeyModule.provideProductViewModelKey());
  }
}
