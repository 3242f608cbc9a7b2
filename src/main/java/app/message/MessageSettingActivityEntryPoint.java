/*
 * Gives ActivityComponent an injection method for MessageSystemListActivity; Hilt's generated
 * activity component implements this interface.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageSystemListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageSystemListActivity.class
)
public interface MessageSettingActivityEntryPoint {
  void injectMessageSystemListActivity(MessageSystemListActivity activity);
}
