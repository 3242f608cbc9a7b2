/*
 * ARouter provider contract that shows a task list through the caller's FragmentManager.
 */
package com.welvodor.calvovan.service

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface UserTaskService : IProvider {
    fun showTaskList(fragmentManager: FragmentManager)
}
