package commonres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_ic_default_avatar = 2131230933;
    public static final int base_round_white12_bg = 2131231112;
    public static final int common_flash_light_close = 2131231232;
    public static final int common_flash_light_open = 2131231233;
    public static final int indicator_bottom = 2131231363;
}
