/*
 * Dagger provider of the view-model key made by DiscoverRecommendKeyModule.provide; the static
 * provideKey lets generated code skip the instance.
 */
package app.order;

import app.discover.DiscoverRecommendKeyModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchOrderViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws if the module's method returns null, so no null leaves this provider.
    return Preconditions.checkNotNullFromProvides(DiscoverRecommendKeyModule.provide());
  }
}
