/*
 * Hilt entry point installed in FragmentComponent; InterestedIndustryClassifyDialogBase.inject
 * casts the component to this interface to inject the dialog.
 */
package app.classify.di;

import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestedIndustryClassifyDialog.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface InterestedIndustryClassifyDialogInjector {
  public abstract void injectInterestedIndustryClassifyDialog(
      InterestedIndustryClassifyDialog dialog);
}
