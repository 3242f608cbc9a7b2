/*
 * Entry point on the activity component through which RenRenXiuActivityBase performs member
 * injection on a RenRenXiuActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.RenRenXiuActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RenRenXiuActivity.class)
public abstract interface RenRenXiuActivityEntryPoint
{
  public abstract void injectRenRenXiuActivity(RenRenXiuActivity renRenXiuActivity);
}
