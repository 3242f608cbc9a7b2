package app.post.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Hilt: adds this ViewModel's class name to the ViewModel key set.
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.Module
public final class MentionUserListViewModelKeyModule {

  /**
   * Hilt matches this string against the ViewModel's class name, so renaming that class requires
   * changing this value.
   */
  @HiltViewModelMap.KeySet
  @Provides
  @IntoSet
  public static String provide() {
    return "com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel";
  }
}
