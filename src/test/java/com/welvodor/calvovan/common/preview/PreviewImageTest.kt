package com.welvodor.calvovan.common.preview

import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.common.ui.activity.PreviewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 10, previewing images: the preview, opened by its route (/module_common/previewImage) as
 * CommonJumpUtil opens it, pages through the images from the one asked for and counts them.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageTest {

    @Before
    fun setUp() {
        AppStart.start()
    }

    private fun open(images: List<String>, position: Int): PreviewImageActivity {
        CommonJumpUtil.jumpPreviewImageActivity(ArrayList(images), position, true, true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PreviewImageActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePreviewOpensAtTheImageAskedForAndCountsThePagesTurned() {
        val images = listOf("https://img.example/a.png", "https://img.example/b.png", "https://img.example/c.png")
        val preview = open(images, 1)
        val pager = preview.findViewById<ViewPager>(R.id.photoViewPager)
        val number = preview.findViewById<TextView>(R.id.tvw_num)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", number.text.toString())

        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", number.text.toString())
    }

    @Test
    fun aPositionPastTheLastImageOpensTheFirst() {
        val preview = open(listOf("https://img.example/a.png", "https://img.example/b.png"), 5)
        assertEquals(0, preview.findViewById<ViewPager>(R.id.photoViewPager).currentItem)
        assertEquals("1/2", preview.findViewById<TextView>(R.id.tvw_num).text.toString())
    }
}
