/*
 * Provider form of the FavoriteDetailKeyModule binding; get and the static factory both return the
 * module's class-name string.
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
public final class FavoriteDetailKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return createFavoriteDetailKey();
    }

    public static String createFavoriteDetailKey() {
        // checkNotNullFromProvides throws NullPointerException if the @Provides method ever
        // returns null.
        return Preconditions.checkNotNullFromProvides(FavoriteDetailKeyModule.provideFavoriteDetailKey());
    }
}
