/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method performs
 * member injection into a CameraAlbumDialog instance.
 */
package app.camera.album;

import com.welvodor.calvovan.common.ui.dialog.CameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CameraAlbumDialog.class
)
@GeneratedEntryPoint
public interface CameraAlbumDialogEntryPoint {
  void injectCameraAlbumDialog(CameraAlbumDialog cameraAlbumDialog);
}
