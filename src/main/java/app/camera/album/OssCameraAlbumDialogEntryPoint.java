/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method performs
 * member injection into an OssCameraAlbumDialog instance.
 */
package app.camera.album;

import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OssCameraAlbumDialog.class
)
@GeneratedEntryPoint
public interface OssCameraAlbumDialogEntryPoint {
  void injectOssCameraAlbumDialog(OssCameraAlbumDialog ossCameraAlbumDialog);
}
