/*
 * Holds three int constants, 2131755600 to 2131755602; only the first is a blank final set during
 * class initialization.
 */
package app.res5;

public final class SubmitTipIds {
    public static final int srvoc_modify_parts_submit_success_tips;
    public static final int srvoc_parts_submit_success_tips = 2131755601;
    public static final int srvoc_service_submit_success_tips = 2131755602;

    static {
        srvoc_modify_parts_submit_success_tips = 2131755600;
    }
}
