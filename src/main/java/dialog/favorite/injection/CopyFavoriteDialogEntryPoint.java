package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Called only from injectIfNeeded in CopyFavoriteDialogHiltBase, at most once per dialog.
 */
@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
        topLevelClass = CopyFavoriteDialog.class
)
public interface CopyFavoriteDialogEntryPoint {
    void injectCopyFavoriteDialog(CopyFavoriteDialog dialog);
}
