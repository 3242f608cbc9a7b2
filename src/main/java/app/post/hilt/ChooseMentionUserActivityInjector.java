/*
 * Hilt entry point installed in the activity component; calling injectChooseMentionUser on the
 * generated component fills in the injected members of a ChooseMentionUserActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ChooseMentionUserActivity.class
)
public interface ChooseMentionUserActivityInjector {
    void injectChooseMentionUser(ChooseMentionUserActivity activity);
}
