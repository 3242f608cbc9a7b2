/*
 * Drives a three-level linkage wheel picker fed through PalmDateProvider with two days of hours
 * and minutes. The listener receives the day, hour and minute objects themselves, not their texts.
 * A default value selects a nested entry by its text. A tap on the day wheel moves to another day,
 * and the lower wheels move to that day's first entries.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceTimePickTest {
    private val days = listOf(
        ServerDay("12-01", "周一", listOf(
            ServerHour("9", listOf(ServerMinute("00"), ServerMinute("30"))),
            ServerHour("14", listOf(ServerMinute("15"))))),
        ServerDay("12-02", "周二", listOf(ServerHour("10", listOf(ServerMinute("45")))))
    )

    @Test
    fun theWheelsPickADayThenAnHourAndMinuteOfThatDay() {
        val picker = LinkageWheelLayout(RuntimeEnvironment.getApplication())
        var picked: List<Any?> = emptyList()
        picker.setOnLinkageSelectedListener { day, hour, minute -> picked = listOf(day, hour, minute) }
        picker.setData(PalmDateProvider(days))
        // Selected by text: day "12-01", its second hour "14" and that hour's only minute "15".
        // The listener therefore reports hours[1] and minutes[0].
        picker.setDefaultValue("12-01", "14", "15")
        assertEquals(listOf(days[0], days[0].hours[1], days[0].hours[1].minutes[0]), picked)

        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        picker.layout(0, 0, picker.measuredWidth, picker.measuredHeight)
        val dayWheel = picker.firstWheelView
        // A tap one row below the middle picks the next day; its first hour and minute follow.
        val rowBelow = dayWheel.height / 2f + dayWheel.height / 5f
        // DOWN then UP at one point, each stamped with the current uptime, forms a tap rather than
        // a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            dayWheel.dispatchTouchEvent(MotionEvent.obtain(time, time, action, dayWheel.width / 2f, rowBelow, 0))
        }
        assertEquals(listOf(days[1], days[1].hours[0], days[1].hours[0].minutes[0]), picked)
    }
}
