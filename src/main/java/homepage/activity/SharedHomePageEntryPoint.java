package homepage.activity;

import com.welvodor.calvovan.user.ui.activity.homepage.SharedHomePageActivity;

import component.ActivityLevelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityLevelComponent.class)
public interface SharedHomePageEntryPoint {
  void injectSharedHomePage(SharedHomePageActivity activity);
}
