/*
 * Exposes, through Hilt's ActivityComponent, the member-injection method for MyHomePageActivity,
 * which MyHomePageInjectingActivity calls once the activity's context is available.
 */
package homepage.activity;

import com.welvodor.calvovan.user.ui.activity.homepage.MyHomePageActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHomePageEntryPoint {
  void injectMyHomePage(MyHomePageActivity activity);
}
