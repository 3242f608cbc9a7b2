/*
 * Provides the QuotePost view-model key string to Dagger as a Provider, so the key can be obtained
 * either through an instance or statically. Both paths end in QuotePostKeyModule.provideKey, and
 * the value is null-checked on the way.
 */
package app.post.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class QuotePostKeyFactory implements Provider<String> {
    @Override
    public String get() {
        return provideKey();
    }

    // Returns the module's key after passing it through Preconditions.checkNotNullFromProvides. get() delegates here.
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(QuotePostKeyModule.provideKey());
    }
}
