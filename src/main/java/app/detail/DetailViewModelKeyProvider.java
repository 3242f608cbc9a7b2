/*
 * Exposes the key string from DetailViewModelKeyModule as a javax.inject.Provider. get delegates
 * to createKey, which calls the module's static provides method on every call, so both return the
 * same key without keeping any instance state.
 */
package app.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return createKey();
  }

  // Takes the module's key and returns it after passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
  public static String createKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DetailViewModelKeyModule.provideDetailDataViewModelKey());
  }
}
