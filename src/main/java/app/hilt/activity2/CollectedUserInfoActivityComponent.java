/*
 * Declares the single member-injection method that Hilt's activity component implements for
 * CollectedUserInfoActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.CollectedUserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltCollectedUserInfoActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = CollectedUserInfoActivity.class
)
@GeneratedEntryPoint
public interface CollectedUserInfoActivityComponent {
    /**
     * Fills the given activity's injected members from the activity component;
     * HiltCollectedUserInfoActivity calls it at most once per instance.
     */
    void injectCollectedUserInfoActivity(CollectedUserInfoActivity collectedUserInfoActivity);
}
