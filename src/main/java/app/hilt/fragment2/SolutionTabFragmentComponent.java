package app.hilt.fragment2;

import com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Entry point on wl.c. Its fragment base casts the component to this type.
 */
@InstallIn(c.class)
@OriginatingElement(
        topLevelClass = SolutionTabFragment.class
)
@GeneratedEntryPoint
public interface SolutionTabFragmentComponent {
    void injectSolutionTabFragment(SolutionTabFragment fragment);
}
