/*
 * Declares a Hilt entry point in the fragment component whose single method performs member
 * injection into a DetailDataFragment2.
 */
package app.detail.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailDataFragment2.class
)
@GeneratedEntryPoint
public interface CameraAlbumDialogEntryPointInjector {
  void injectCameraAlbumDialogEntryPoint(DetailDataFragment2 detailDataFragment2);
}
