/*
 * Groups shared constants: two string keys under Intent, and the row-type ints 0 for a title row
 * and 1 for a content row in DetailInstructionsRightAdapter.
 */
package com.welvodor.calvovan.base.bridge.detail.constant;

public class DetailConstant {
    public static final class Intent {
        public static final String KEY_ID = "id";
        public static final String KEY_DETAILTITLEENTITY = "detailTitleEntity";
    }

    // 说明书右面的列表Adatper类型
    public static final class DetailInstructionsRightAdapter {
        public static final int ITEM_TYPE_TITLE = 0;
        public static final int ITEM_TYPE_CONTENT = 1;
    }
}
