/*
 * Provider that returns the AllClassifyViewModel key, obtained from AllClassifyViewModelKeyModule,
 * for the KeySet set.
 */
package app.classify.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class AllClassifyViewModelKeyFactory implements Provider {
   @Override
   public String get() {
      return createKey();
   }

   public static String createKey() {
      // checkNotNullFromProvides throws if the module method returns null, so a null key never
      // enters the set.
      return dagger.internal.Preconditions.checkNotNullFromProvides(AllClassifyViewModelKeyModule.provideAllClassifyViewModelKey());
   }
}
