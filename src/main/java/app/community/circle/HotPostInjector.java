/*
 * Hilt entry point, installed in the fragment component, that declares the member-injection method
 * for HotPostFragment, its originating element.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotPostFragment.class)
@GeneratedEntryPoint
public interface HotPostInjector {
  void injectHotPost(HotPostFragment hotPostFragment);
}
