/*
 * Hilt entry point that injects CircleSquareFragment2 in the fragment component.
 */
package app.community.circle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CircleSquareFragment2.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CircleSquareFragmentInjector  {

    /**
     * Fills the injectable members of the given fragment.
     */
    void inject(CircleSquareFragment2 s);
}
