/*
 * Unscoped Provider of the serve-engineer key. get() forwards to the static method, which invokes
 * the module and rejects a null value with an exception; nothing is cached between calls.
 */
package viewmodel.keys.serve;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServeEngineerVMKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideServeEngineerVMKeyValue();
  }

  public static String provideServeEngineerVMKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServeEngineerVMKeyModule.provideServeEngineerVMKey());
  }
}
