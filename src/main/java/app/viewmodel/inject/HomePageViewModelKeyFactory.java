/*
 * Provider that returns the HomePageViewModel key from HomePageViewModelKeyModule, after a
 * non-null check.
 */
package app.viewmodel.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class HomePageViewModelKeyFactory implements Provider<String> {
  public static String provideHomePageViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomePageViewModelKeyModule.provideHomePageViewModelKey());
  }

  @Override
  public String get() {
    // Each get() call reruns the static lookup; nothing is cached, though the value never changes.
    return provideHomePageViewModelKey();
  }
}
