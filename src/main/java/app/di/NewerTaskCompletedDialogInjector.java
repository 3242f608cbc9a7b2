/*
 * Entry point in the fragment component; NewerTaskCompletedDialogBase casts its component to this
 * type and calls injectCompletedDialog to inject the dialog's members.
 */
package app.di;

import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskCompletedDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = NewerTaskCompletedDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewerTaskCompletedDialogInjector {
  void injectCompletedDialog(NewerTaskCompletedDialog completedDialog);
}
