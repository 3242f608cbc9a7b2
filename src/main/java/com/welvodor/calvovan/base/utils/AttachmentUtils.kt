package com.welvodor.calvovan.base.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

/** The attachments of posts and comments, and the fragment that shows one. */
object AttachmentUtils {

    /** The first attachment of list that matches, or null. */
    @JvmStatic
    fun <T> findAttachment(list: List<T>?, predicate: (T) -> Boolean): T? = list?.firstOrNull(predicate)

    @JvmStatic
    fun attachFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) =
        FragmentUtils.addFragment(manager, fragment, containerId)
}
