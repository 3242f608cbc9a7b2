/*
 * Dagger factory for the TikTok ViewModel key: get delegates to getKey, which returns
 * TikTokViewModelKeyModule.provide().
 */
package app.post2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TikTokViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // checkNotNullFromProvides throws NullPointerException when provide() yields null, so a key is
    // never null.
    return Preconditions.checkNotNullFromProvides(TikTokViewModelKeyModule.provide());
  }
}
