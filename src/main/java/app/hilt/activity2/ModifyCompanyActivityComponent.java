/*
 * Declares the one member-injection method Hilt's activity component implements for
 * ModifyCompanyActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyCompanyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltModifyCompanyActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ModifyCompanyActivity.class
)
@GeneratedEntryPoint
public interface ModifyCompanyActivityComponent {
    /**
     * Populates the activity's injected members; its Hilt base calls it at most once per instance.
     */
    void injectModifyCompanyActivity(ModifyCompanyActivity modifyCompanyActivity);
}
