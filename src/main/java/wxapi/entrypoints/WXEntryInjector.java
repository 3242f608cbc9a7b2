/*
 * A Hilt entry point in the activity component whose one method injects the members of a
 * WXEntryActivity, its originating element.
 */
package wxapi.entrypoints;

import com.welvodor.calvovan.wxapi.WXEntryActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WXEntryActivity.class
)
public interface WXEntryInjector {
  void injectWXEntry(WXEntryActivity wXEntryActivity);
}
