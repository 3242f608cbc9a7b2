/*
 * Declares the fragment-scoped Hilt entry point that CopyFavoriteDialogHiltBase casts its
 * component to, so injectCopyFavoriteDialog can fill the dialog's injected members.
 */
package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CopyFavoriteDialog.class
)
public interface CopyFavoriteDialogEntryPoint {
    void injectCopyFavoriteDialog(CopyFavoriteDialog dialog);
}
