/*
 * Hilt entry point in ActivityComponent with one method that injects SharedHomePageActivity;
 * SharedHomePageInjectingActivity fetches it through the activity's ObjectSupplier when the
 * context becomes available.
 */
package homepage.activity;

import com.welvodor.calvovan.user.ui.activity.homepage.SharedHomePageActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedHomePageEntryPoint {
  void injectSharedHomePage(SharedHomePageActivity activity);
}
