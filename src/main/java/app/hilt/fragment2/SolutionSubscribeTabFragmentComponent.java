package app.hilt.fragment2;

import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Entry point on wl.c. Its fragment base casts the component here to inject it.
 */
@InstallIn(c.class)
@OriginatingElement(
        topLevelClass = SolutionSubscribeTabFragment.class
)
@GeneratedEntryPoint
public interface SolutionSubscribeTabFragmentComponent {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectSolutionSubscribeTabFragment(SolutionSubscribeTabFragment solutionSubscribeTabFragment);
}
