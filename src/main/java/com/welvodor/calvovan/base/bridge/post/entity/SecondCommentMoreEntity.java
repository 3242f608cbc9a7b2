/*
 * Pairs a batch of further comments with an int position; both are stored as given and unchecked.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * 更多评论信息
 */
public class SecondCommentMoreEntity {
    private List<PostCommentListEntity> list;
    /**
     * position defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int position;

    public List<PostCommentListEntity> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public void setList(List<PostCommentListEntity> list) {
        this.list = list;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
