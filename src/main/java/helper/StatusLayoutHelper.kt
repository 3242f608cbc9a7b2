package helper

import androidx.viewpager2.widget.ViewPager2
import app.context.setVisibleOrGone
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerBottomActionLayout
import service.action.StepStatus

/**
 * The engineer order detail's status-dependent parts: the tabs (the related-contacts tab only once
 * the order is taken, status 0 being "to take") and the bottom buttons of the status.
 */
object StatusLayoutHelper {

    fun setupTabs(status: Int, tabLayout: TabLayout, viewPager: ViewPager2) {
        tabLayout.setVisibleOrGone(status != 0)
        viewPager.isUserInputEnabled = status != 0
        if (status == 0) viewPager.currentItem = 0
    }

    fun updateBottomAction(status: Int, behavior: StepStatus, layout: EngineerBottomActionLayout) {
        layout.showAction(status, behavior)
    }
}
