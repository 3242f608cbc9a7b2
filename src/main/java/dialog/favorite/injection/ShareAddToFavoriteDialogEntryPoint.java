/*
 * Declares the fragment-scoped Hilt entry point that ShareAddToFavoriteDialogHiltBase casts its
 * component to, so injectShareAddToFavoriteDialog can fill the dialog's injected members.
 */
package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ShareAddToFavoriteDialog.class
)
public interface ShareAddToFavoriteDialogEntryPoint {
    void injectShareAddToFavoriteDialog(ShareAddToFavoriteDialog dialog);
}
