/*
 * Supplies the same GlobalConfigViewModel key through javax.inject.Provider.
 * checkNotNullFromProvides throws if the @Provides method returns null, so get() never hands out
 * null.
 */
package search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlobalConfigViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return GlobalConfigViewModelKeyProvider.getGlobalConfigViewModelKey();
  }

  public static String getGlobalConfigViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(GlobalConfigViewModelKeyModule.provideGlobalConfigViewModelKey());
  }
}
