/*
 * Returns the same view model key string as the module by calling its static method directly.
 * checkNotNull throws a NullPointerException if that method ever returns null.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.hilt.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewerTaskViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNull(NewerTaskViewModelKeyModule.provideViewModelKey());
  }
}
