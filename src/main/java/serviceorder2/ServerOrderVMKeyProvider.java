/*
 * Unscoped Provider for the server-order key; get() calls the static method, which invokes the
 * module and throws if it returns null, with no value cached between calls.
 */
package serviceorder2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServerOrderVMKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideServerOrderVMKeyValue();
  }

  public static String provideServerOrderVMKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServerOrderVMKeyModule.provideServerOrderVMKey());
  }
}
