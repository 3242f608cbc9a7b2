/*
 * Exposes the module's view model key as a javax.inject Provider. get and the static provideKey
 * share one path, and checkNotNullFromProvides throws if the @Provides method returns null.
 */
package app.pk;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PkViewModelKeyProvider implements Provider<String> {

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(PkViewModelKeyModule.providePkViewModelKey());
    }
}
