/*
 * Hilt entry point installed in the fragment component; its injectFragment method performs member
 * injection for CircleFollowFragment, the class named as its originating element.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

// =================  generate code below =======================
@OriginatingElement(
    topLevelClass = CircleFollowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CircleFollowFragmentInjector {
  void injectFragment(CircleFollowFragment fragment);
}
