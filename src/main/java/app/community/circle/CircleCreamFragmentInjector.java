/*
 * Hilt entry point installed in the fragment component; its injectFragment method performs member
 * injection for CircleCreamFragment, the class named as its originating element.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

// =================  generate code below =======================
@OriginatingElement(
    topLevelClass = CircleCreamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CircleCreamFragmentInjector {
  void injectFragment(CircleCreamFragment fragment);
}
