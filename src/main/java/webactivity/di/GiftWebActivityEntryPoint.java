/*
 * Entry point on the activity component that GiftWebActivityBase uses to inject a GiftWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.GiftWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GiftWebActivity.class)
public abstract interface GiftWebActivityEntryPoint
{
  public abstract void injectGiftWebActivity(GiftWebActivity giftWebActivity);
}
