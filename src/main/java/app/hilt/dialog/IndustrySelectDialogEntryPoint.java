/*
 * Installed in FragmentComponent, so that component implements it; HiltIndustrySelectDialog casts
 * to it to inject the fields of an IndustrySelectDialog.
 */
package app.hilt.dialog;

import com.welvodor.calvovan.base.widget.attribute.dialog.IndustrySelectDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IndustrySelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IndustrySelectDialogEntryPoint {
  void injectIndustrySelectDialog(IndustrySelectDialog dialog);
}
