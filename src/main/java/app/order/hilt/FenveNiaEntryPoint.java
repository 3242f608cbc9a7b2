package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Tied to FenveNiaFragment; its method fills that fragment's injected members from the
 * installed component.
 */
@OriginatingElement(
  topLevelClass = FenveNiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FenveNiaEntryPoint {
  void injectFenveNiaFragment(FenveNiaFragment fenveNiaFragment);
}
