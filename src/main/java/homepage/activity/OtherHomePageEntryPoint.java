/*
 * Hilt entry point installed in ActivityComponent whose single method injects the members of
 * OtherHomePageActivity; OtherHomePageInjectingActivity obtains it from the activity's
 * ObjectSupplier and calls it.
 */
package homepage.activity;

import com.welvodor.calvovan.user.ui.activity.homepage.OtherHomePageActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtherHomePageEntryPoint {
  void injectOtherHomePage(OtherHomePageActivity activity);
}
