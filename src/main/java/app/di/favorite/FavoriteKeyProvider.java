/*
 * Wraps FavoriteKeyModule.provideFavoriteKey as a javax.inject Provider; get delegates to the
 * static createFavoriteKey, so both paths yield the same string.
 */
package app.di.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return createFavoriteKey();
    }

    public static String createFavoriteKey() {
        // Fails with NullPointerException if the provided key is null.
        return Preconditions.checkNotNullFromProvides(FavoriteKeyModule.provideFavoriteKey());
    }
}
