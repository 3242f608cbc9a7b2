package checker

import com.welvodor.calvovan.base.bridge.post.entity.PostFrom

/**
 * 帖子来源判断：热门及日/周/月热帖榜的帖子显示排名
 */
object PostFromChecker {

    /** 排名来源：列表项显示排名 */
    fun isRankFrom(from: String?): Boolean = from == PostFrom.TYPE_HOT || check(from)

    /** 热帖榜（日/周/月）：列表带头部，传入的位置已从 1 起 */
    @JvmStatic
    fun check(from: String?): Boolean =
        from == PostFrom.TYPE_HOT_POST_DAY || from == PostFrom.TYPE_HOT_POST_WEEK || from == PostFrom.TYPE_HOT_POST_MONTH
}
