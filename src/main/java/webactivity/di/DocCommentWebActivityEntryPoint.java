/*
 * Entry point on the activity component that DocCommentWebActivityBase casts its component to in
 * order to inject a DocCommentWebActivity.
 */
package webactivity.di;

import com.welvodor.calvovan.common.webview.activity.DocCommentWebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DocCommentWebActivity.class)
public abstract interface DocCommentWebActivityEntryPoint
{
  public abstract void injectDocCommentWebActivity(DocCommentWebActivity docCommentWebActivity);
}
