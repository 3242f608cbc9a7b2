/*
 * Hilt entry point installed in the activity component; calling injectAllPostTopic on the
 * generated component fills in the injected members of an AllPostTopicActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.AllPostTopicActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = AllPostTopicActivity.class
)
public interface AllPostTopicActivityInjector {
    void injectAllPostTopic(AllPostTopicActivity activity);
}
