package post.inject;

import com.welvodor.calvovan.post.base.ui.fragment.ChooseProductFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment base class injects ChooseProductFragment's members.
 */
@OriginatingElement(
        topLevelClass = ChooseProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(wl.c.class)
public interface ChooseProductEntryPoint {
    void injectChooseProductFragment(ChooseProductFragment chooseProductFragment);
}
