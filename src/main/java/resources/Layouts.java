package resources;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class Layouts {
    private Layouts() {
    }

    public static final int basel_fragment_transparent = 2131493048;
    public static final int level_item_layout = 2131493291;
}
