package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * One page of comments (or of a comment's replies): the items, the total count and, for a
 * post's first page, extInfo with the post's comment total.
 */
public class PostCommentEntity {
    private List<PostCommentListEntity> list;
    private int total;
    private ExtInfo extInfo;

    public List<PostCommentListEntity> getList() {
        return list;
    }

    public void setList(List<PostCommentListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    /**
     * commentDelete is true when the comment the page was opened for has been deleted; tips then
     * holds the message to show.
     */
    public static class ExtInfo {
        private int commentTotal;
        private boolean commentDelete;
        private String tips;

        public int getCommentTotal() {
            return commentTotal;
        }

        public boolean isCommentDelete() {
            return commentDelete;
        }

        public String getTips() {
            return tips;
        }
    }
}
