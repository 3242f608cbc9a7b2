package app.upload.di;

import dagger.Module;
import dagger.hilt.InstallIn;

import wl.d_2;

/**
 * Declares no bindings, so installing it adds nothing to the graph.
 */
@Module
@InstallIn(d_2.class)
public abstract class OssUploadModule {
}
