/*
 * Passes fragment adds through to FragmentUtils under another name, with no logic of its own.
 */
package com.welvodor.calvovan.base.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

/** The name some modules call [FragmentUtils] by. */
object FragmentHelper {

    /**
     * A fragment already added is skipped there.
     */
    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) =
        FragmentUtils.addFragment(manager, fragment, containerId)
}
