/*
 * Declares the fragment-scoped Hilt entry point that AddFavoriteDialogHiltBase casts its component
 * to, so injectAddFavoriteDialog can fill the dialog's injected members.
 */
package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.AddFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = AddFavoriteDialog.class
)
public interface AddFavoriteDialogEntryPoint {
    void injectAddFavoriteDialog(AddFavoriteDialog dialog);
}
