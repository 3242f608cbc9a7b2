/*
 * Declares the injection method that fills an OrderCheckPayDialog's members from the fragment
 * component it is installed in.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.OrderCheckPayDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OrderCheckPayDialog.class)
@InstallIn({FragmentComponent.class})
public interface OrderCheckPayDialogInjector {
    void inject(OrderCheckPayDialog unsafeCasted);
}
