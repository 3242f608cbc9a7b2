/*
 * Hilt entry point merged into ActivityComponent; the generated activity component implements it
 * to inject MessageListActivity.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageListActivity.class
)
public interface MessageActivityEntryPoint {
  void injectMessageListActivity(MessageListActivity activity);
}
