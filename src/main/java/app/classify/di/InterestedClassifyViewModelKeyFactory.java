/*
 * Provider that returns the InterestedClassifyViewModel key from
 * InterestedClassifyViewModelKeyModule for the KeySet set.
 */
package app.classify.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class InterestedClassifyViewModelKeyFactory implements Provider {
   @Override
   public String get() {
      return createKey();
   }

   public static String createKey() {
      // checkNotNullFromProvides throws when the module method returns null, so a null key never
      // reaches the set.
      return dagger.internal.Preconditions.checkNotNullFromProvides(InterestedClassifyViewModelKeyModule.provideInterestedClassifyViewModelKey());
   }
}
