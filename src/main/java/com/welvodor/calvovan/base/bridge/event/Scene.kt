/*
 * Groups fixed Chinese scene labels under one nested annotation class per feature area. Each label
 * names a screen or dialog, then a spaced hyphen, then the action taken there. Every label is a
 * compile-time String constant in its annotation's companion, so each use is inlined as a plain
 * string. All the annotations use SOURCE retention, so none of them is kept in compiled classes or
 * visible through reflection.
 */
package com.welvodor.calvovan.base.bridge.event

object Scene {
    /**
     * With SOURCE retention this marker can only guide readers and source tools; at run time a
     * scene is nothing more than its String value.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PKScene {
        companion object {
            /**
             * Several strings are repeated across groups. For example, PARAMS_DELETE has the same
             * value as PackScene.PARAM_PK_DELETE and FavoriteContentScene.PARAM_PK_DELETE, so the
             * value alone does not show which group it came from.
             */
            const val ADD = "机型对比 - 开始对比"
            const val BATCH_DELETE = "管理我的对比 - 批量删除"
            const val BATCH_SORT = "管理我的对比 - 更改排序"
            const val MODEL_ADD = "添加机型 - 点击某个产品"
            const val MODEL_MODIFY = "更换机型 - 点击某个产品"
            const val ALL_MODEL_ADD = "添加机型 - 查看全部"
            const val PARAMS_DELETE = "参数对比 - 删除"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class PackScene {
        companion object {
            /**
             * PARAM_PK_ADD, BATCH_COPY, BATCH_MOVE, BATCH_DELETE and DIALOG_CLEAR have the same
             * values in FavoriteContentScene, while DIALOG_ADD and EDIT_NAME differ between the
             * two groups.
             */
            const val DIALOG_ADD = "装备库弹框 - 加入到装备库"

            const val DIALOG_CLEAR = "更多操作弹框 - 清空"

            const val EDIT_NAME = "编辑信息 - 修改装备包名"

            const val PARAM_PK_ADD = "参数对比 - 添加"

            const val BATCH_COPY = "批量操作 - 复制到"
            const val BATCH_MOVE = "批量操作 - 移动到"
            const val BATCH_DELETE = "批量操作 - 删除"
            const val PARAM_PK_DELETE = "参数对比 - 删除"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class WarehouseScene {
        companion object {
            const val ADD = "装备库 - +"

            const val DIALOG_ADD = "装备库弹框 - +"
            const val DELETE = "装备库 - 。。。"

            /**
             * This equals FavoriteScene.DIALOG_DELETE, so only the calling context tells a
             * warehouse delete from a favorite delete.
             */
            const val DIALOG_DELETE = "更多操作弹框 - 删除"

            const val PACK_MODIFY = "装备包操作"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class FavoriteScene {
        companion object {

            const val ADD = "收藏夹 - +"

            const val DIALOG_ADD = "收藏夹弹框 - +"
            const val DELETE = "收藏夹 - 。。。"

            const val DIALOG_DELETE = "更多操作弹框 - 删除"

            const val CONTENT_MODIFY = "收藏夹内容操作"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class FavoriteContentScene {
        companion object {
            const val DIALOG_ADD = "收藏夹弹框 - 加入到收藏夹"

            const val DIALOG_CLEAR = "更多操作弹框 - 清空"

            const val EDIT_NAME = "编辑信息 - 修改收藏夹名"

            const val PARAM_PK_ADD = "参数对比 - 添加"

            const val BATCH_COPY = "批量操作 - 复制到"
            const val BATCH_MOVE = "批量操作 - 移动到"
            const val BATCH_DELETE = "批量操作 - 删除"
            const val PARAM_PK_DELETE = "参数对比 - 删除"
            /**
             * POPUP_DELETE and the two SOLUTION labels below are the only entries here with no
             * counterpart in PackScene.
             */
            const val POPUP_DELETE = "Popup弹窗 - 删除"

            const val SOLUTION_ADD = "解决方案 - 添加"
            const val SOLUTION_DELETE = "解决方案 - 删除"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class CartScene {
        companion object {
            /**
             * Because const values are inlined, an edited label reaches a caller only after that
             * caller is recompiled.
             */
            const val DELETE = "选型清单 - 侧滑删除"

            const val DIALOG_ADD = "添加选型清单弹框 - 确定"

            const val DIALOG_UPDATE = "修改选型清单弹框 - 确定"

            const val GENERATE_ORDER = "选型清单 - 生成选型清单"

            const val H5_QUICK_ADD = "H5跳转的清单详情 - 一键加入选型清单"

            const val QUICK_ADD = "清单详情 - 一键加入选型清单"
        }
    }

}
