/*
 * Hilt entry point installed in the fragment component that performs field injection into a
 * DialDialog.
 */
package app.hilt.dialog2;

import com.welvodor.calvovan.base.widget.dial.DialDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt 入口，用于注入 {@link DialDialog}
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DialDialog.class)
public interface DialDialogInjectEntryPoint {
    /**
     * Called once per fragment from BaseHiltDialogFragment.inject, with the fragment cast to
     * DialDialog.
     */
    void injectDialDialog(DialDialog dialDialog);
}
