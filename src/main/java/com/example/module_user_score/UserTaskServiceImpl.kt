/*
 * Routes the task service so that showing the task list passes the caller's fragment manager to
 * SignInGhostFragment.addFragment, while init does nothing with the supplied context.
 */
package com.example.module_user_score

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_user_score.dialog.SignInGhostFragment
import com.welvodor.calvovan.service.UserTaskService

@Route(path = "/palm_task/service/task")
class UserTaskServiceImpl : UserTaskService {

    override fun showTaskList(fragmentManager: FragmentManager) {
        SignInGhostFragment.addFragment(fragmentManager)
    }

    override fun init(context: Context?) {
    }
}
