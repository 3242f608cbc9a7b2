package app.classify.di;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module with no includes, so installing it binds nothing at all.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class SharedFilterStubModule {
}
