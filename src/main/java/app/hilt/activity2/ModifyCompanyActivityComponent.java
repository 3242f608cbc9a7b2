package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyCompanyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on wl.a. HiltModifyCompanyActivity casts its component here to inject.
 */
@InstallIn(wl.a.class)
@OriginatingElement(
        topLevelClass = ModifyCompanyActivity.class
)
@GeneratedEntryPoint
public interface ModifyCompanyActivityComponent {
    void injectModifyCompanyActivity(ModifyCompanyActivity modifyCompanyActivity);
}
