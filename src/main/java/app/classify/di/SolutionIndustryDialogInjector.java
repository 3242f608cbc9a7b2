/*
 * Hilt entry point installed in FragmentComponent; SolutionIndustryDialogBase.inject casts its
 * component to this interface to inject the dialog's members.
 */
package app.classify.di;

import com.welvodor.calvovan.base.widget.dialog.classify.SolutionIndustryDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionIndustryDialog.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface SolutionIndustryDialogInjector {
  public abstract void injectSolutionIndustryDialog(SolutionIndustryDialog dialog);
}
