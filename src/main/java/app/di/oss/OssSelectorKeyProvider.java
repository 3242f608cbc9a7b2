/*
 * Provider for the OssSelectorKeyModule binding; get delegates to the static createKey, which
 * returns the module's string unchanged.
 */
package app.di.oss;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OssSelectorKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return createKey();
    }

    public static String createKey() {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(OssSelectorKeyModule.provideOssSelectorKey());
    }
}
