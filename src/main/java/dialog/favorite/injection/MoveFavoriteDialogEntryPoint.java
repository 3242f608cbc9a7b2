/*
 * Declares the fragment-scoped Hilt entry point that MoveFavoriteDialogHiltBase casts its
 * component to, so injectMoveFavoriteDialog can fill the dialog's injected members.
 */
package dialog.favorite.injection;

import com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MoveFavoriteDialog.class
)
public interface MoveFavoriteDialogEntryPoint {
    void injectMoveFavoriteDialog(MoveFavoriteDialog dialog);
}
