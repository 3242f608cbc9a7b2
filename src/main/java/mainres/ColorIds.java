package mainres;

/** Colour resource ids; each value is the one the app's resource table gives the name. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int main_navigation_text_checked = 2131100171;
    public static final int main_navigation_text_unchecked = 2131100172;
}
