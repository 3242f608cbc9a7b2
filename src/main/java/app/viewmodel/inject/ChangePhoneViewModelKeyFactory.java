/*
 * Provider of the ChangePhoneViewModel key string; both the static method and get() return the
 * value from ChangePhoneViewModelKeyModule.
 */
package app.viewmodel.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ChangePhoneViewModelKeyFactory implements Provider<String> {
  public static String provideChangePhoneViewModelKey() {
    // The null check cannot fail here because the module returns a literal.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ChangePhoneViewModelKeyModule.provideChangePhoneViewModelKey());
  }

  @Override
  public String get() {
    return provideChangePhoneViewModelKey();
  }
}
