package app.login.inject;

import dagger.hilt.InstallIn;

import wl.d_2;

@dagger.Module
@InstallIn(d_2.class)
public abstract class EmptyHiltModule {

    // 完全为空，什么都不做
}
