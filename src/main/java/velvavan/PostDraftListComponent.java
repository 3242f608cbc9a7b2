/*
 * Hilt entry point whose one method injects a PostDraftListActivity. InjectedPostDraftListActivity
 * casts its generated component to this type and calls it on first context.
 */
package velvavan;

import com.welvodor.calvovan.post.publish.ui.activity.PostDraftListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PostDraftListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostDraftListComponent {
  void injectPostDraftListActivity(PostDraftListActivity postDraftListActivity);
}
