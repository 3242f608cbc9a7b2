/*
 * Hilt entry point installed in the activity component; calling injectChoosePostTopic on the
 * generated component fills in the injected members of a ChoosePostTopicActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.ChoosePostTopicActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ChoosePostTopicActivity.class
)
public interface ChoosePostTopicActivityInjector {
    void injectChoosePostTopic(ChoosePostTopicActivity activity);
}
