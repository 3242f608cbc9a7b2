/*
 * Holds five distinct int view identifiers; as static final literals they are inlined into any
 * class that reads them, so edits need dependents rebuilt.
 */
package app.res.base;

/**
 * Description: base对应的R.id文件，用来表示视图的id
 */
public final class BaseIds {
    public static final int base_bind_phone = 2131296373;

    public static final int base_new_phone = 2131296430;

    public static final int base_next = 2131296431;

    public static final int base_verify_code_layout = 2131296478;

    public static final int base_verify_tip = 2131296479;
}
