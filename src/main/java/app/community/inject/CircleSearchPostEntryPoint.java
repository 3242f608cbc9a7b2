package app.community.inject;

import com.welvodor.calvovan.community.ui.activity.CircleSearchPostActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

@GeneratedEntryPoint
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = CircleSearchPostActivity.class
)
public interface CircleSearchPostEntryPoint {
  void inject(CircleSearchPostActivity circleSearchPostActivity);
}
