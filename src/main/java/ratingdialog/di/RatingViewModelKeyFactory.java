/*
 * Dagger provider that returns the rating view-model key from RatingViewModelKeyModule. A null
 * result fails the not-null check instead of being returned.
 */
package ratingdialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class RatingViewModelKeyFactory
  implements Provider
{
  public static String provide()
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RatingViewModelKeyModule.provide());
  }
  
  @Override
  public String get()
  {
    // Delegates to the static provide, so each call returns the same key string.
    return provide();
  }
}
