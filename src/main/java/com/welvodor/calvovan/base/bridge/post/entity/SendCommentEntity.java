/*
 * Holds the body of a new comment request: the target post, optional parent and root ids, the
 * content pieces and a keyed map of special content.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText;

import java.util.List;
import java.util.Map;

/**
 * 发表评论请求实体
 */
public class SendCommentEntity {
    private String postId;
    /**
     * parentId and rootId are independent Strings; nothing here checks that they belong to postId
     * or to each other.
     */
    private String parentId;
    private String rootId;

    /**
     * Both collections are kept by reference, so changes the caller makes to the list or map after
     * setting them show in this request.
     */
    private List<CommentContentEntity> content;
    private Map<String, DtoSpecialContentText> datas;

    public List<CommentContentEntity> getContent() {
        return content;
    }

    public Map<String, DtoSpecialContentText> getDatas() {
        return datas;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPostId() {
        return postId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setContent(List<CommentContentEntity> content) {
        this.content = content;
    }

    public void setDatas(Map<String, DtoSpecialContentText> datas) {
        this.datas = datas;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }
}
