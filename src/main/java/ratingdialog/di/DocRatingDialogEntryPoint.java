/*
 * Hilt entry point on the fragment component that DocRatingBaseFragment uses to run member
 * injection on a DocRatingDialog.
 */
package ratingdialog.di;

import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DocRatingDialog.class)
public abstract interface DocRatingDialogEntryPoint
{
  public abstract void injectDocRatingDialog(DocRatingDialog docRatingDialog);
}
