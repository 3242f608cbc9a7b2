/*
 * Inflates two bindings under the app's theme and checks their fields against what the inflated
 * views hold. The first test maps id constants back to resource entry names, so an id pointing at
 * the wrong resource shows up as a wrong name. The second test inflates a merge layout into a
 * caller-supplied parent.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.res.style.StyleIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import app.tiktok.ids.TiktokViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tiktok2.TikTokAvatarBinding

@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {
    /**
     * Inflation runs under the app theme rather than the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleIds.App_CalvoVan_Theme)

    @Test
    fun heldIdsNameTheLayoutAndViewsThatTheBindingFinds() {
        assertEquals("base_title_dialog", context.resources.getResourceEntryName(LayoutRes2.base_title_dialog))
        val binding = TitleDialogBinding2.inflate(LayoutInflater.from(context))
        assertSame(binding.title, binding.root.findViewById(ViewIds.base_title))
        assertSame(binding.rightButton, binding.root.findViewById(ViewIds.base_btn_right))
        assertEquals("base_btn_divider", context.resources.getResourceEntryName(binding.divider.id))
    }

    @Test
    fun aMergeLayoutBindsTheParentItIsInflatedInto() {
        val parent = FrameLayout(context)
        val binding = TikTokAvatarBinding.inflate(LayoutInflater.from(context), parent)
        assertSame(parent, binding.root)
        assertSame(binding.userAvatar, parent.findViewById(TiktokViewIds.tiktok_iv_user_avatar))
        // The FrameLayout starts empty, so both of these children come from the merged layout
        // itself.
        assertEquals(2, parent.childCount)
    }
}
