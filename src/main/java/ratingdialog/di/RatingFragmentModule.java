/*
 * Empty Hilt module in the view-model component, declaring no bindings.
 */
package ratingdialog.di;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@Module
public abstract class RatingFragmentModule {}
