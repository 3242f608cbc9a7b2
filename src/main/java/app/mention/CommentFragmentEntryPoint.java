/*
 * Hilt entry point that the fragment component uses to inject CommentFragment; OriginatingElement
 * ties it to that class.
 */
package app.mention;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommentFragment.class
)
@GeneratedEntryPoint
public interface CommentFragmentEntryPoint {
  void inject(CommentFragment commentFragment);
}
