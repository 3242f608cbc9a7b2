/*
 * Entry point that the Hilt fragment component implements because it is installed in
 * FragmentComponent; HiltAttrRemoteSearchSelectDialog casts its component to this type to inject
 * an AttrRemoteSearchSelectDialog's fields.
 */
package app.hilt.dialog;

import com.welvodor.calvovan.base.widget.attribute.dialog.AttrRemoteSearchSelectDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttrRemoteSearchSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttrRemoteSearchSelectDialogEntryPoint {
  void injectAttrRemoteSearchSelectDialog(AttrRemoteSearchSelectDialog dialog);
}
