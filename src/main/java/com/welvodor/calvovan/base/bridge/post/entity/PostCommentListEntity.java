/*
 * Models one comment as returned in a list: author, content pieces, attachments, counters, flags
 * and the ids linking it to its post, parent and root. Identity rests on id alone. equals and
 * hashCode both read only id, so two instances with the same id count as the same comment in
 * lists, sets and maps, whatever else differs. Nested replies sit in children, a
 * PostCommentEntity, and parentAuthor describes the author being answered. Every other member is a
 * plain accessor that stores and returns references as given.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 评论 数据列表
 */
public class PostCommentListEntity {

    private List<AttachmentEntity> attachmentList;
    private CommentAuthorEntity author;
    /**
     * A single PostCommentEntity rather than a list; its shape is defined there.
     */
    private PostCommentEntity children;
    private boolean circleAdmin;
    private CommentStatisticsEntity commentStatistics;
    private int commentType;
    private List<CommentContentEntity> content;
    private String createTime;
    private String createUser;
    /**
     * A map from String keys to DtoSpecialContentText, stored by reference and null until set.
     */
    private Map<String, DtoSpecialContentText> datas;
    private String fullText;
    private boolean hasDiss;
    /**
     * hasLike and isZan are separate booleans with separate setters; updating one never changes
     * the other.
     */
    private boolean hasLike;
    private String id;
    /**
     * An int, not a boolean; its values are not defined in this class.
     */
    private int isAnswer;
    private boolean isZan;
    /**
     * This likeCount is its own field and is not read from commentStatistics.getLikeCount().
     */
    private int likeCount;
    private CommentParentAuthorEntity parentAuthor;
    private String parentId;
    private String parentUser;
    private String postId;
    private String rootId;
    private int status;
    private String updateTime;
    private String updateUser;

    /**
     * Two instances are equal when their ids are equal. For example, two objects with id "42" but
     * different text are equal. Two objects whose id is still null are also equal, since
     * Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        // 自反性
        if (this == o) {
            return true;
        }
        // 比较类型
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PostCommentListEntity listEntity = (PostCommentListEntity) o;
        // 比较关键字段
        return Objects.equals(id, listEntity.id);
    }

    public List<AttachmentEntity> getAttachmentList() {
        return attachmentList;
    }

    public CommentAuthorEntity getAuthor() {
        return author;
    }

    public PostCommentEntity getChildren() {
        return children;
    }

    public CommentStatisticsEntity getCommentStatistics() {
        return commentStatistics;
    }

    public int getCommentType() {
        return commentType;
    }

    public List<CommentContentEntity> getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Map<String, DtoSpecialContentText> getDatas() {
        return datas;
    }

    public String getFullText() {
        return fullText;
    }

    public String getId() {
        return id;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public CommentParentAuthorEntity getParentAuthor() {
        return parentAuthor;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentUser() {
        return parentUser;
    }

    public String getPostId() {
        return postId;
    }

    public String getRootId() {
        return rootId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Hashes only id to stay consistent with equals: Objects.hash(id) is 31 + id.hashCode(), or 31
     * for a null id. Changing id through setId while the object sits in a HashSet, or serves as a
     * HashMap key, leaves it in the wrong bucket, so lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public boolean isCircleAdmin() {
        return circleAdmin;
    }

    public boolean isHasDiss() {
        return hasDiss;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setAttachmentList(List<AttachmentEntity> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setAuthor(CommentAuthorEntity author) {
        this.author = author;
    }

    public void setChildren(PostCommentEntity children) {
        this.children = children;
    }

    public void setCircleAdmin(boolean circleAdmin) {
        this.circleAdmin = circleAdmin;
    }

    public void setCommentStatistics(CommentStatisticsEntity commentStatistics) {
        this.commentStatistics = commentStatistics;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(List<CommentContentEntity> content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDatas(Map<String, DtoSpecialContentText> datas) {
        this.datas = datas;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setHasDiss(boolean hasDiss) {
        this.hasDiss = hasDiss;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    /**
     * Reassigning id changes equality and hash, so do it before the object goes into any hashed
     * collection.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setParentAuthor(CommentParentAuthorEntity parentAuthor) {
        this.parentAuthor = parentAuthor;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentUser(String parentUser) {
        this.parentUser = parentUser;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
