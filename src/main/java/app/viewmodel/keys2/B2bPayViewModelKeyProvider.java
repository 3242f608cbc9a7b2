package app.viewmodel.keys2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class B2bPayViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return providedKey();
    }

    public static String providedKey() {
        // get() and static callers both receive the module key after dagger.internal.Preconditions.checkNotNullFromProvides, so they always
        // agree.
        return dagger.internal.Preconditions.checkNotNullFromProvides(B2bPayViewModelKeyModule.provideKey());
    }
}
