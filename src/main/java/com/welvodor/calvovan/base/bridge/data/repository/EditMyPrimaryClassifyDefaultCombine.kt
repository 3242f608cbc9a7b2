/*
 * Suspend function object that joins the default classify list with the user's id list into one
 * DataBean, the value EditMyPrimaryClassifyDefaultCollector later reads.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes

/**
 * 编辑我的行业分类
 */
internal class EditMyPrimaryClassifyDefaultCombine : suspend (List<PrimaryClassifyRes>, List<MyPrimaryClassifyIdRes>) -> SelectionRepositoryImpl.DataBean {
    override suspend fun invoke(
        defaultList: List<PrimaryClassifyRes>,
        myPrimaryIds: List<MyPrimaryClassifyIdRes>
    ): SelectionRepositoryImpl.DataBean {
        // Only the first id is kept, so an empty myPrimaryIds throws NoSuchElementException.
        return SelectionRepositoryImpl.DataBean(
            defaultList,
            myPrimaryIds.first().id
        )
    }

}
