/*
 * Outer wrapper of the RxJava endpoints' responses. It has only getters, so its values come from
 * parsing the body. NetUtil's checks read code and data, and data may be null or a list.
 */
package com.welvodor.calvovan.base.net;

/**
 * 接口返回的外层实体（RxJava 接口 CalvoVanApi.* 使用）：{"code":200,"message":"…","data":…,"extData":{…}}。
 */
public class ApiResponse<T> {

    private int code;

    private String message;

    private T data;

    private ExtData extData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public ExtData getExtData() {
        return extData;
    }

    /**
     * 附加数据：评论数、详情页链接模板、是否关注了用户
     */
    public static class ExtData {

        /**
         * Boxed Integers stay null when the key is absent, instead of reading as 0.
         */
        private Integer commentCount;

        private String detailUrlTpl;

        private Integer isFocusUser;

        public Integer getCommentCount() {
            return commentCount;
        }

        public String getDetailUrlTpl() {
            return detailUrlTpl;
        }

        public Integer getIsFocusUser() {
            return isFocusUser;
        }
    }
}
