/*
 * Supplies Hilt's ViewModel key set with the key string from UserLevelViewModelKeyModule. Both get
 * and the static provideKey return the module's value, and checkNotNullFromProvides throws if that
 * value is null.
 */
package app.score;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserLevelViewModelKeyFactory implements Provider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The module's key passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(UserLevelViewModelKeyModule.provideUserLevelViewModelKey());
  }
}
