/*
 * Declares the one member-injection method the activity component implements for MyStarsActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.MyStarsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltMyStarsActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MyStarsActivity.class
)
@GeneratedEntryPoint
public interface MyStarsActivityComponent {
    /**
     * Populates injected members; its Hilt base calls it at most once per instance.
     */
    void injectMyStarsActivity(MyStarsActivity myStarsActivity);
}
