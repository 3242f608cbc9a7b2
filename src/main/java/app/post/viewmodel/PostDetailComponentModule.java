/*
 * Empty Hilt module for the ViewModel component; it declares no bindings.
 */
package app.post.viewmodel;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@dagger.Module
public abstract class PostDetailComponentModule {
}
