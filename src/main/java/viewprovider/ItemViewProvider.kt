/*
 * Maps a list position to its item View, which may be null.
 */
package viewprovider

import android.view.View

/**
 * 接口用于获取item对应的View
 */
interface ItemViewProvider {

    fun getItemView(position: Int): View?
}
