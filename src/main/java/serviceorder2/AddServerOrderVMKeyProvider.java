/*
 * Unscoped Provider of the add-server-order key: get() forwards to the static method, which calls
 * the module and passes its value through Dagger's null check, throwing if the module returned
 * null.
 */
package serviceorder2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddServerOrderVMKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideAddServerOrderVMKeyValue();
  }

  public static String provideAddServerOrderVMKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddServerOrderVMKeyModule.provideAddServerOrderVMKey());
  }
}
