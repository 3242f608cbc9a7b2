package app.post.viewmodel;

import dagger.hilt.InstallIn;

@InstallIn(wl.d_2.class)
@dagger.Module
public abstract class PostComponentModule {
}
