/*
 * Declares a members-injection method taking a ContractCustomerDialog, installed in
 * FragmentComponent so that component can fill the dialog's injected members.
 */
package app.contract;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ContractCustomerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayGhostFragmentEntryPoint {
  void inject(ContractCustomerDialog contractCustomerDialog);
}
