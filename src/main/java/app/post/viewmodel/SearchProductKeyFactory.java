package app.post.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import fm.d_2;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class SearchProductKeyFactory implements Provider<String> {
    @Override
    public String get() {
        return provideKey();
    }

    // Returns the module's key after passing it through d_2.d. get() delegates here.
    public static String provideKey() {
        return d_2.d(SearchProductKeyModule.provideKey());
    }
}
