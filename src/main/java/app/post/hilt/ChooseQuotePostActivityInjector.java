/*
 * Hilt entry point installed in the activity component; calling injectChooseQuotePost on the
 * generated component fills in the injected members of a ChooseQuotePostActivity instance.
 */
package app.post.hilt;

import com.welvodor.calvovan.post.base.ui.activity.ChooseQuotePostActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ChooseQuotePostActivity.class
)
public interface ChooseQuotePostActivityInjector {
    void injectChooseQuotePost(ChooseQuotePostActivity activity);
}
