/*
 * Adds the rating view model's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component.
 */
package ratingdialog.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class RatingViewModelKeyModule
{
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide()
  {
    // This has to match the view model class's full name for the key to find that class.
    return "com.welvodor.calvovan.base.widget.dialog.doc.RatingViewModel";
  }
}
