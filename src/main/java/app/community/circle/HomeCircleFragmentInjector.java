/*
 * Hilt entry point installed in the fragment component; its inject method is how Hilt supplies
 * dependencies to a HomeCircleFragment from another package, whose class is named in full.
 */
package app.community.circle;

import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment.class)
@GeneratedEntryPoint
public interface HomeCircleFragmentInjector {

    void inject(HomeCircleFragment fragment);
}
