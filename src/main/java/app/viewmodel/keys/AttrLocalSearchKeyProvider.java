/*
 * Supplies the same key through a javax.inject Provider: get and resolveKey both call the module's
 * provideKey, and checkNotNullFromProvides throws if that returns null.
 */
package app.viewmodel.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AttrLocalSearchKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return AttrLocalSearchKeyProvider.resolveKey();
    }

    public static String resolveKey() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(AttrLocalSearchKeyModule.provideKey());
    }
}
