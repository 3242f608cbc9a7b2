/*
 * Hilt entry point in the fragment component. ProductTabHiltFragment casts its generated component
 * to this interface and calls injectProductTabFragment to fill ProductTabFragment's injected
 * members.
 */
package app.hilt.fragment;

import com.welvodor.calvovan.product.ui.fragment.ProductTabFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProductTabFragment.class)
@GeneratedEntryPoint
public interface ProductTabFragmentInjector {
    void injectProductTabFragment(ProductTabFragment hostActivity);
}
