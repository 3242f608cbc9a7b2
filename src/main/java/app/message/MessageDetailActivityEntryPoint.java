/*
 * Lets ActivityComponent inject MessageNewFansListActivity, because Hilt makes the generated
 * activity component extend this interface.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageNewFansListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageNewFansListActivity.class
)
public interface MessageDetailActivityEntryPoint {
  void injectMessageNewFansListActivity(MessageNewFansListActivity activity);
}
