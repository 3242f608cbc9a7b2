/*
 * Hilt entry point in the activity component; its single inject method is what
 * BaseMentionUserActivity calls to fill the mention-user activity's injected members.
 */
package app.mention;

import com.welvodor.calvovan.external.tiktok.comment.activity.ChooseMentionUserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChooseMentionUserActivity.class
)
@GeneratedEntryPoint
public interface ChooseMentionUserEntryPoint {
  void inject(ChooseMentionUserActivity chooseMentionUserActivity);
}
