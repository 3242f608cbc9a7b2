package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * One page of points changes, with the page count and the gift order entry shown above the list.
 */
public class IncomeResponseEntity {
    private List<ListDTO> list;
    private int pages;
    private int isGiftOpen;
    private String giftOrderListUrl;

    public List<ListDTO> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getIsGiftOpen() {
        return isGiftOpen;
    }

    public String getGiftOrderListUrl() {
        return giftOrderListUrl;
    }

    /**
     * A points change as the server sends it; changeValue and operation may be missing.
     */
    public static class ListDTO {
        private String name;
        private String createTime;
        private Integer operation;
        private Integer changeValue;

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getOperation() {
            return operation;
        }

        public Integer getChangeValue() {
            return changeValue;
        }
    }
}
