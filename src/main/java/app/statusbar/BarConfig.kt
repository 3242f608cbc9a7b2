package app.statusbar

/**
 * How a screen sets up the status and navigation bars (ActivityStatusBar, ViewStatusBar,
 * DialogStatusBar, or a screen's own); the base screen calls [apply] once its layout is set.
 */
fun interface BarConfig {
    fun apply()
}
