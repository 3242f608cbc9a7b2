/*
 * Provider that returns the FilterViewModel key from FilterViewModelKeyModule for Hilt's KeySet
 * set.
 */
package app.classify.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class FilterViewModelKeyFactory implements Provider {
   @Override
   public String get() {
      return createKey();
   }

   public static String createKey() {
      // checkNotNullFromProvides throws if the module method returns null, so no null key is
      // provided.
      return dagger.internal.Preconditions.checkNotNullFromProvides(FilterViewModelKeyModule.provideFilterViewModelKey());
   }
}
