/*
 * Hilt entry point in the fragment component; ServeCustomerFragmentBase.inject casts its component
 * to this type to inject ServeCustomerFragment.
 */
package app.serve.hilt;

import com.welvodor.calvovan.serve.ui.fragment.ServeCustomerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ServeCustomerFragment.class
)
@GeneratedEntryPoint
public interface ServeCustomerEntryPoint {
  void injectServeCustomerFragment(ServeCustomerFragment fragment);
}
