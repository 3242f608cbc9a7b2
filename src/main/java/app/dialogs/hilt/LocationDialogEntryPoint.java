package app.dialogs.hilt;

import com.welvodor.calvovan.serve.ui.dialog.LocationDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * entrypoint used to dependency binding of {@link LocationDialog} class,
 * {@link FragmentComponent} component is used as host here.
 */
@OriginatingElement(
        topLevelClass = LocationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationDialogEntryPoint {
    /**
     * this method is called to bind the dependency.
     *
     * @param dialog {@link LocationDialog} fragment
     */
    void injectLocationDialog(LocationDialog dialog);
}
