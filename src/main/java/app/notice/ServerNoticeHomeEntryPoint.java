/*
 * Declares the activity-scoped entry point that injects a ServerNoticeHomeActivity's members;
 * ServerNoticeHomeActivityBase reaches it by casting the activity's component and calling
 * injectServerNoticeHome.
 */
package app.notice;

import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection. */
@OriginatingElement(
    topLevelClass = ServerNoticeHomeActivity.class
)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public interface ServerNoticeHomeEntryPoint {
  void injectServerNoticeHome(final ServerNoticeHomeActivity noticeHomeActivity);
}
