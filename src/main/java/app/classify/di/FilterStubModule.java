/*
 * Empty Hilt module in ViewModelComponent; it contributes no bindings.
 */
package app.classify.di;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class FilterStubModule {
}
