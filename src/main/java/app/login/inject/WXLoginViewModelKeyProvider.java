/*
 * Exposes the module's key string as a Provider qualified for the ViewModel key set. get delegates
 * to createKey, so each call returns the module's constant.
 */
package app.login.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WXLoginViewModelKeyProvider implements Provider<String> {
  /**
   * Holds no state; each call asks the module again.
   */
  @Override
  public String get() {
    return createKey();
  }

  /**
   * The module's string is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String createKey() {
    return Preconditions.checkNotNullFromProvides(WXLoginViewModelKeyModule.provideWXLoginViewModelKey());
  }
}
