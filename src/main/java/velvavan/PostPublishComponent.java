/*
 * Hilt entry point installed in ActivityComponent. The generated activity component implements it,
 * and its one method fills the injected members of a PostPublishActivity.
 */
package velvavan;

import com.welvodor.calvovan.post.publish.ui.activity.PostPublishActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PostPublishActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostPublishComponent {
  void injectPostPublishActivity(PostPublishActivity postPublishActivity);
}
