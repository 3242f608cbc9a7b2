package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * 评论 分页数据：一页评论（或一级评论下的二级评论）、总数及附加信息
 */
public class PostCommentEntity {

    private ExtInfo extInfo;
    private List<PostCommentListEntity> list;
    private int total;

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public List<PostCommentListEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public void setList(List<PostCommentListEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 评论列表附加信息：评论总数，定位的评论是否已删除及提示
     */
    public static class ExtInfo {
        private boolean commentDelete;
        private int commentTotal;
        private String tips;

        public int getCommentTotal() {
            return commentTotal;
        }

        public String getTips() {
            return tips;
        }

        public boolean isCommentDelete() {
            return commentDelete;
        }

        public void setCommentDelete(boolean commentDelete) {
            this.commentDelete = commentDelete;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
