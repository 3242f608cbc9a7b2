/*
 * Unscoped Provider for the serve-customer key: get() delegates to the static method, which calls
 * the module and throws if it returned null; each call re-runs the module.
 */
package viewmodel.keys.serve;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServeCustomerVMKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideServeCustomerVMKeyValue();
  }

  public static String provideServeCustomerVMKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServeCustomerVMKeyModule.provideServeCustomerVMKey());
  }
}
