/*
 * Declares the one member-injection method Hilt's activity component implements for
 * ModifyIndustryActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyIndustryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltModifyIndustryActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ModifyIndustryActivity.class
)
@GeneratedEntryPoint
public interface ModifyIndustryActivityComponent {
    /**
     * Populates the activity's injected members; its Hilt base calls this at most once per
     * instance.
     */
    void injectModifyIndustryActivity(ModifyIndustryActivity modifyIndustryActivity);
}
