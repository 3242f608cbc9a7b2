package appres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class AppDrawableIds {
    private AppDrawableIds() {
    }

    public static final int base_app_icon = 2131230818;
}
