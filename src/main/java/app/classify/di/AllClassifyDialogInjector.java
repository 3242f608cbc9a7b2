/*
 * Hilt entry point installed in FragmentComponent; AllClassifyDialogBase.inject casts its
 * component to this interface to inject the dialog's members.
 */
package app.classify.di;

import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllClassifyDialog.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface AllClassifyDialogInjector {
  public abstract void injectAllClassifyDialog(AllClassifyDialog dialog);
}
