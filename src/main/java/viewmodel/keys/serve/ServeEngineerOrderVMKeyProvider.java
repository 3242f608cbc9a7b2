/*
 * Provider with no scope for the engineer-order key. Every get() goes through the static method,
 * which calls the module method and passes the result through Dagger's null check, throwing on
 * null.
 */
package viewmodel.keys.serve;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServeEngineerOrderVMKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideServeEngineerOrderVMKeyValue();
  }

  public static String provideServeEngineerOrderVMKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServeEngineerOrderVMKeyModule.provideServeEngineerOrderVMKey());
  }
}
