/*
 * Hilt entry point in the activity component that PostDetailBaseActivity uses to inject
 * PostDetailActivity members.
 */
package postdetail;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PostDetailInjector {
  void injectPostDetailActivity(com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity activity);
}
