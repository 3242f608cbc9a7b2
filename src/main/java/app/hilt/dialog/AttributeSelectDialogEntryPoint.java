/*
 * Installed in FragmentComponent, so the fragment component implements this interface and
 * HiltAttributeSelectDialog can cast to it to field-inject an AttributeSelectDialog.
 */
package app.hilt.dialog;

import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttributeSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributeSelectDialogEntryPoint {
  void injectAttributeSelectDialog(AttributeSelectDialog dialog);
}
