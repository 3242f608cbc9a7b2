package app.injection;

import com.example.module_user_score.dialog.SignInGhostFragment;
import com.welvodor.calvovan.base.widget.address.AddressPickerDialog;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalFetchDialog;
import com.welvodor.calvovan.common.ui.dialog.CameraAlbumDialog;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class FragmentComponentImpl extends FragmentComponent {
    // Left here: MedalFetchDialog and CameraAlbumDialog are out of the build with their entry points;
    // SignInGhostFragment and AddressPickerDialog have bases that inject nothing and cast to no
    // entry point, so no interface of FragmentComponent declares these methods.
    public void inject(MedalFetchDialog dialog) {
    }

    public void inject(SignInGhostFragment fragment) {
    }

    public void inject(AddressPickerDialog dialog) {
    }

    public void injectCameraAlbumDialog(CameraAlbumDialog dialog) {
    }
  }
}
