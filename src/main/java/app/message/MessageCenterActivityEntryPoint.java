/*
 * Installed in ActivityComponent and traced to MessageMentionListActivity, so Hilt's activity
 * component extends this interface.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageMentionListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageMentionListActivity.class
)
public interface MessageCenterActivityEntryPoint {
  /**
   * Fills the mention list activity's injected members from bindings visible in that component.
   */
  void injectMessageMentionListActivity(MessageMentionListActivity activity);
}
