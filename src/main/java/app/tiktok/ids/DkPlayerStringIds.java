/*
 * Fixed integer ids named after the player's message strings. The eight values run consecutively,
 * in the same alphabetical order as the names.
 */
package app.tiktok.ids;

public final class DkPlayerStringIds {

    public static final int dkplayer_continue_play = 2131755294;
    public static final int dkplayer_error_message = 2131755295;
    public static final int dkplayer_lock_tip = 2131755296;
    public static final int dkplayer_locked = 2131755297;
    public static final int dkplayer_replay = 2131755298;
    public static final int dkplayer_retry = 2131755299;
    public static final int dkplayer_unlocked = 2131755300;
    public static final int dkplayer_wifi_tip = 2131755301;
}
