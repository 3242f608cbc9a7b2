/*
 * Dagger factory for that key string. provideKey calls PayViewModelKeyModule's static method
 * directly, and get only delegates to provideKey, so every call returns the same literal.
 */
package di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class PayViewModelKeyProvider implements Provider<String> {
    public static String provideKey() {
        // The @Provides binding is not nullable, so a null result throws here instead of being
        // handed on.
        return Preconditions.checkNotNullFromProvides(PayViewModelKeyModule.providePayViewModelKey());
    }

    public PayViewModelKeyProvider() {
    }

    @Override
    public String get() {
        return provideKey();
    }
}
