package homepage.activity;

import com.welvodor.calvovan.user.ui.activity.homepage.MyHomePageActivity;

import component.ActivityLevelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityLevelComponent.class)
public interface MyHomePageEntryPoint {
  void injectMyHomePage(MyHomePageActivity activity);
}
