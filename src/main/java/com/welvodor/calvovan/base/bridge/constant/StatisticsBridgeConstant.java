/*
 * Public, non-final static fields that any code can overwrite; they start as null, null and 0 and
 * hold only the last assigned value.
 */
package com.welvodor.calvovan.base.bridge.constant;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.home.entity.TopCategoryEntity;

public class StatisticsBridgeConstant {


    public static TopCategoryEntity sTopCategoryEntity;
    public static DetailTitleEntity sDetailTitleEntity;

    public static int sOperateMeansFrom;

}
