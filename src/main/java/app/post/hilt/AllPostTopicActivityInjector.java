package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.AllPostTopicActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point through which HiltAllPostTopicActivity injects AllPostTopicActivity, once per
 * instance.
 */
@GeneratedEntryPoint
@InstallIn(a.class)
@OriginatingElement(
        topLevelClass = AllPostTopicActivity.class
)
public interface AllPostTopicActivityInjector {
    void injectAllPostTopic(AllPostTopicActivity activity);
}
