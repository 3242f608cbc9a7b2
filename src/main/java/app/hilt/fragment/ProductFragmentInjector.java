/*
 * Hilt entry point installed in the fragment component. ProductHiltFragment casts its generated
 * component to this interface and calls injectProductFragment to fill ProductFragment's injected
 * members.
 */
package app.hilt.fragment;

import com.welvodor.calvovan.product.ui.fragment.ProductFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProductFragment.class)
@GeneratedEntryPoint
public interface ProductFragmentInjector {
    void injectProductFragment(ProductFragment hostActivity);
}
