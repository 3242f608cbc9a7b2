/*
 * One-method listener through which a template change is reported with its position.
 */
package postaction

import com.welvodor.calvovan.base.bridge.module.post.PostTemplate

/**
 * 模板切换回调：选中一个模板时带上它，取消选中时为 null。
 */
interface PostTemplateCallback {
    fun onTemplateChanged(position: Int, template: PostTemplate?)
}
