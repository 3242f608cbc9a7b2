/*
 * Dagger provider for the medal view model key string. Both get and the static accessor return the
 * value from MedalViewModelModule.provideMedalViewModelKey.
 */
package app.medal.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MedalViewModelKeyProvider implements Provider<String> {
  public static String getMedalViewModelKey() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MedalViewModelModule.provideMedalViewModelKey());
  }

  @Override
  public String get() {
    return getMedalViewModelKey();
  }
}
