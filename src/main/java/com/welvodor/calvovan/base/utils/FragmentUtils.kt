package com.welvodor.calvovan.base.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

/** Puts a fragment into a container of a screen. */
object FragmentUtils {

    /** Adds fragment to the container, unless it is added already. */
    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        if (fragment.isAdded) return
        manager.beginTransaction().add(containerId, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    @JvmStatic
    fun add(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) = addFragment(manager, fragment, containerId)

    /** Puts fragment in the container in place of what it holds. */
    @JvmStatic
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        manager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    @JvmStatic
    fun replace(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) = replaceFragment(manager, fragment, containerId)
}
