/*
 * Provider for the key binding of QuickOrderKeyModule. Its get() goes through the static
 * createViewModelKey(), which returns QuickOrderKeyModule.provide() via checkNotNullFromProvides,
 * so a null key throws NullPointerException.
 */
package app.service.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class QuickOrderKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return createViewModelKey();
  }

  public static String createViewModelKey() {
    return Preconditions.checkNotNullFromProvides(QuickOrderKeyModule.provide());
  }
}
