/*
 * Hilt entry point installed in the activity component; calling injectChooseProduct on the
 * generated component fills in the injected members of a ChooseProductActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.ChooseProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ChooseProductActivity.class
)
public interface ChooseProductActivityInjector {
    void injectChooseProduct(ChooseProductActivity activity);
}
