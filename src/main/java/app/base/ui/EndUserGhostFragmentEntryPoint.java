/*
 * Declares the method the fragment component exposes for injecting this fragment's members; the
 * base class reaches it by casting its component.
 */
package app.base.ui;

import com.welvodor.calvovan.service.base.ui.dialog.EndUserGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = EndUserGhostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EndUserGhostFragmentEntryPoint {
  void injectEndUserGhostFragment(EndUserGhostFragment endUserGhostFragment);
}
