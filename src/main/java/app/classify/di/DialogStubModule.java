package app.classify.di;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings or includes, so installing it adds nothing to the graph.
 */
@Module
@InstallIn(wl.d_2.class)
public abstract class DialogStubModule {
}
