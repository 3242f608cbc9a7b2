package viewmodel.keys.serve;

import dagger.Module;
import dagger.hilt.InstallIn;

// Hilt module without bindings of its own.
@Module
@InstallIn(wl.d_2.class)
public abstract class ViewModelMapModule {
}
