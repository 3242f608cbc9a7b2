/*
 * Hilt entry point installed in the activity component; calling injectChooseClassify on the
 * generated component fills in the injected members of a ChooseClassifyActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.ChooseClassifyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ChooseClassifyActivity.class
)
public interface ChooseClassifyActivityInjector {
    void injectChooseClassify(ChooseClassifyActivity activity);
}
