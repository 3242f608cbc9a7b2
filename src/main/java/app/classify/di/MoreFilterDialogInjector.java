/*
 * Hilt entry point installed in FragmentComponent; MoreFilterDialogBase.inject casts its component
 * to this interface to inject the dialog.
 */
package app.classify.di;

import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreFilterDialog.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface MoreFilterDialogInjector {
  public abstract void injectMoreFilterDialog(MoreFilterDialog dialog);
}
