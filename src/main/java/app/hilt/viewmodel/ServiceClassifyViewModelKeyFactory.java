package app.hilt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the key-set string. Instances and static callers share one code path.
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceClassifyViewModelKeyFactory implements Provider {

    @Override
    public String get() {
        return provideMappedViewModelKey();
    }

    /**
     * get() delegates here, so instance and static callers always receive the same value, taken
     * from the module method through Preconditions.checkNotNullFromProvides.
     */
    public static String provideMappedViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ServiceClassifyViewModelKeyModule.provideServiceClassifyViewModelKey());
    }
}
