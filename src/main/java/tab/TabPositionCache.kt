package tab

/**
 * The main screen's last selected tab, kept for the process, so that a main screen created again
 * opens on it.
 */
object TabPositionCache {
    private var position = 0

    fun getPosition(): Int = position

    fun savePosition(position: Int) {
        this.position = position
    }
}
