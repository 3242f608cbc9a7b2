/*
 * Entry point on the activity component that AttachedWebActivityBase casts its component to in
 * order to inject an AttachedWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.AttachedWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AttachedWebActivity.class)
public abstract interface AttachedWebActivityEntryPoint
{
  public abstract void injectAttachedWebActivity(AttachedWebActivity attachedWebActivity);
}
