package app.community.inject;

import com.welvodor.calvovan.community.ui.activity.TopicHomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

@GeneratedEntryPoint
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = TopicHomeActivity.class
)
public interface TopicHomeEntryPoint {
  void inject(TopicHomeActivity topicHomeActivity);
}
