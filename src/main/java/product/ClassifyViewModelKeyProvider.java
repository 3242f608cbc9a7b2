/*
 * Unscoped Provider for the classify key: get() delegates to the static method, which calls the
 * module and throws on a null result; nothing is cached, so each call re-runs the module.
 */
package product;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClassifyViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideClassifyViewModelKeyValue();
  }

  public static String provideClassifyViewModelKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClassifyViewModelKeyModule.provideClassifyViewModelKey());
  }
}
