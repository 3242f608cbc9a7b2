/*
 * Hilt entry point that injects CircleSquareFeedFragment inside the fragment component.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CircleSquareFeedFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CircleSquareFeedFragmentInjector  {

    /**
     * Fills the injectable members of the given fragment.
     */
    void inject(CircleSquareFeedFragment s);
}
