/*
 * Hilt entry point, installed in the fragment component, through which BaseHiltFragment.inject
 * performs field injection into a PostRewardDialog.
 */
package post.manage;

import com.welvodor.calvovan.post.base.ui.widget.dialog.PostRewardDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PostRewardDialog.class)
@GeneratedEntryPoint
public interface PostRewardDialogEntryPoint {
  void injectPostRewardDialog(PostRewardDialog dialog);
}
