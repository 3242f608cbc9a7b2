/*
 * Declares a Hilt module in ViewModelComponent that contributes no bindings.
 */
package app.post.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class UploadBindingModule {

}
