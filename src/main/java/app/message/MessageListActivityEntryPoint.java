/*
 * Hilt entry point for MessageReplyListActivity, installed in ActivityComponent, whose generated
 * implementation extends it.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageReplyListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageReplyListActivity.class
)
public interface MessageListActivityEntryPoint {
  /**
   * Injects the reply list activity's members from that component's bindings.
   */
  void injectMessageReplyListActivity(MessageReplyListActivity activity);
}
