package toastres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class ToastDrawables {
    private ToastDrawables() {
    }

    public static final int base_toast_success = 2131231174;
}
