/*
 * Offers the key from WarehouseViewModelKeyModule as a Provider<String>. get() simply forwards to
 * the static accessor, which calls the module method.
 */
package warehouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WarehouseViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getWarehouseViewModelKey();
  }

  public static String getWarehouseViewModelKey() {
    // Throws NullPointerException if the provides method yields null, keeping null out of the key
    // set.
    return Preconditions.checkNotNullFromProvides(WarehouseViewModelKeyModule.provideWarehouseViewModelKey());
  }
}
