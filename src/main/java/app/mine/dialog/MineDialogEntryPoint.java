/*
 * Installed in FragmentComponent and traced to MedalWallFragment, so Hilt's generated fragment
 * component implements this interface.
 */
package app.mine.dialog;

import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which BaseMedalWallFragment injects MedalWallFragment's members.
 */
@OriginatingElement(
        topLevelClass = MedalWallFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MineDialogEntryPoint {
    void inject(MedalWallFragment fragment);
}
