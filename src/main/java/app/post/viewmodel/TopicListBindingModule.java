package app.post.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import wl.d_2;

/**
 * Declares no bindings and only carries its InstallIn target.
 */
@Module
@InstallIn(d_2.class)
public abstract class TopicListBindingModule {

}
