/*
 * Entry point installed in the fragment component, through which OrderTrackDialogBase.inject()
 * injects the OrderTrackDialog it casts itself to.
 */
package ordertrack;

import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderTrackDialog.class
)
public interface OrderTrackDialogInjector {
  void inject(OrderTrackDialog orderTrackDialog);
}
