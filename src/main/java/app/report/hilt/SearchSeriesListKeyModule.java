/*
 * Adds the search series list view model's fully qualified class name to Hilt's view model key
 * set, installed in the activity-retained component.
 */
package app.report.hilt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchSeriesListKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideSearchSeriesListKey() {
    return "com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel";
  }
}
