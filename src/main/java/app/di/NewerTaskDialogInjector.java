/*
 * Entry point in the fragment component; NewerTaskDialogBase casts its component to this interface
 * and calls injectNewerTaskDialog to inject the dialog's fields.
 */
package app.di;

import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = NewerTaskDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewerTaskDialogInjector {
  void injectNewerTaskDialog(NewerTaskDialog newerTaskDialog);
}
