package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.ModifyFenveNiaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component, whose instance is cast to this type to inject
 * ModifyFenveNiaFragment.
 */
@OriginatingElement(
        topLevelClass = ModifyFenveNiaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModifyFenveNiaInjector {
    void inject(ModifyFenveNiaFragment fragment);
}
