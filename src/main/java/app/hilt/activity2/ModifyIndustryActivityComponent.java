package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyIndustryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on wl.a. HiltModifyIndustryActivity casts its component here to inject.
 */
@InstallIn(wl.a.class)
@OriginatingElement(
        topLevelClass = ModifyIndustryActivity.class
)
@GeneratedEntryPoint
public interface ModifyIndustryActivityComponent {
    void injectModifyIndustryActivity(ModifyIndustryActivity modifyIndustryActivity);
}
