package app.community.inject;

import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

@GeneratedEntryPoint
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = CircleHomeActivity.class
)
public interface CircleHomeEntryPoint {
  void inject(CircleHomeActivity circleHomeActivity);
}
