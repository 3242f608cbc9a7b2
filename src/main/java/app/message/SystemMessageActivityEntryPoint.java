/*
 * Hilt entry point installed in ActivityComponent for MessageZangListActivity and implemented by
 * the generated activity component.
 */
package app.message;

import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessageZangListActivity.class
)
public interface SystemMessageActivityEntryPoint {
  /**
   * Sets the activity's injected members from bindings reachable in ActivityComponent.
   */
  void injectMessageZangListActivity(MessageZangListActivity activity);
}
