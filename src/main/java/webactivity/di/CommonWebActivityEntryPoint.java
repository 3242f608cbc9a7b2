/*
 * Entry point on the activity component through which CommonWebActivityBase injects a
 * CommonWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.CommonWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CommonWebActivity.class)
public abstract interface CommonWebActivityEntryPoint
{
  public abstract void injectCommonWebActivity(CommonWebActivity commonWebActivity);
}
