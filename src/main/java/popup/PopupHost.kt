/*
 * Describes a popup by whether it can be dismissed, whether it is showing, and its trigger view
 * id.
 */
package popup

import androidx.annotation.IdRes

interface PopupHost {

    val isDismissible: Boolean

    @IdRes
    fun getBindingTriggerViewId(): Int

    fun isShowing(): Boolean
}
