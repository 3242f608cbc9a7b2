/*
 * Exposes the share view-model key as a Provider. Both get and the static method return the string
 * from ShareViewModelKeyModule, and the non-null check fails at once on a null result.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareViewModelKeyFactory implements Provider {
  @Override
  public String get() {
    return getShareViewModelKey();
  }

  public static String getShareViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShareViewModelKeyModule.provideShareViewModelKey());
  }
}
