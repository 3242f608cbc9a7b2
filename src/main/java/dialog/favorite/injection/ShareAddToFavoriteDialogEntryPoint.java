package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Called only from injectIfNeeded in ShareAddToFavoriteDialogHiltBase, at most once per dialog
 * instance.
 */
@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
        topLevelClass = ShareAddToFavoriteDialog.class
)
public interface ShareAddToFavoriteDialogEntryPoint {
    void injectShareAddToFavoriteDialog(ShareAddToFavoriteDialog dialog);
}
