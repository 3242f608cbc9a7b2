/*
 * Supplies the same DocViewModel key through javax.inject.Provider. checkNotNullFromProvides
 * throws if the @Provides method returns null, so get() never hands out null.
 */
package search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return DocViewModelKeyProvider.getDocViewModelKey();
  }

  public static String getDocViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DocViewModelKeyModule.provideDocViewModelKey());
  }
}
