package app.login.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fm.d_2;

import javax.inject.Provider;

/**
 * Unscoped: get() recomputes the key on every call instead of caching it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WXLoginViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return createKey();
  }

  /**
   * The module's string is passed through d_2.d before it is returned.
   */
  public static String createKey() {
    return d_2.d(WXLoginViewModelKeyModule.provideWXLoginViewModelKey());
  }
}
