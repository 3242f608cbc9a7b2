/*
 * Hilt entry point installed in the fragment component; SignProdFragmentBase casts that component
 * to this interface to inject SearchSignProdFragment's fields.
 */
package app.search.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSignProdFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SearchSignProdFragment.class)
public interface SignProdEntryPoint {
    void injectSignProd(SearchSignProdFragment searchSignProdFragment);
}
