package app.ui.listeners

/**
 * Giao diện sự kiện thay đổi trạng thái
 *
 */
interface SelectionListener {
    /**
     * Trạng thái thay đổi
     *
     * @param selected Có được chọn hay không
     * @param state     Trạng thái mới
     */
    fun onStateChanged(selected: Boolean, state: Int)
}
