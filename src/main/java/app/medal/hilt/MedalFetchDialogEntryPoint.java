/*
 * Hilt entry point installed in the fragment component. HiltBaseFragment casts its generated
 * component to this type and calls inject to fill the injected fields of a MedalFetchDialog.
 */
package app.medal.hilt;

import com.welvodor.calvovan.base.widget.dialog.medal.MedalFetchDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MedalFetchDialog.class
)
public interface MedalFetchDialogEntryPoint {
  void inject(MedalFetchDialog injectedFragment);
}
