/*
 * Hilt entry point installed in ActivityComponent. Its one method injects CommonPostActivity's
 * fields, and InjectedCommonPostActivity calls it the first time the activity's context becomes
 * available.
 */
package velvavan;

import com.welvodor.calvovan.post.publish.ui.activity.CommonPostActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CommonPostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommonPostActivityComponent {
  void injectCommonPostActivity(CommonPostActivity commonPostActivity);
}
