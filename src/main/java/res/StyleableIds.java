package res;

/** Attribute id arrays for custom views and the index of each attribute within its array. */
public final class StyleableIds {
    private StyleableIds() {
    }

    /** Ids in ascending order, as obtainStyledAttributes requires: hint, inputPaddingLeft, inputPaddingRight. */
    public static final int[] PasswordEditText = new int[] {
        2130969948, 2130969949, 2130969950
    };
    public static final int PasswordEditText_hint = 0;
    public static final int PasswordEditText_inputPaddingLeft = 1;
    public static final int PasswordEditText_inputPaddingRight = 2;
}
