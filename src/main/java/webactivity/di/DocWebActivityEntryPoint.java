/*
 * Entry point on the activity component through which DocWebActivityBase injects a DocWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.DocWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DocWebActivity.class)
public abstract interface DocWebActivityEntryPoint
{
  public abstract void injectDocWebActivity(DocWebActivity docWebActivity);
}
