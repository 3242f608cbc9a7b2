/*
 * Mutable holder for the reply-list state of one comment: whether its replies are expanded, the
 * current page, the total reply count and page count, plus a parent comment and a third-level
 * reply entity. Every field is public and also has a setter and a getter, so either path changes
 * the same value. Nothing here checks pageNo against totalPages or commentCount.
 */
package app.post.comment;

import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;

/*
 *
Description: 三级评论状态保存
 */
public class CommentState {

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setParentComment(PostCommentListEntity parentComment) {
        this.parentComment = parentComment;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setReplyComment(PostCommentListEntity replyComment) {
        this.replyComment = replyComment;
    }

    //查询其所有回复是否展开
    public boolean expanded = false;
    //查询其所有回复当前的页码数
    public int pageNo;
    /**
     * Null until setParentComment or a direct assignment stores one; replyComment starts null in
     * the same way.
     */
    public PostCommentListEntity parentComment;
    //回复评论总数
    public int commentCount;
    //回复评论总页数
    public int totalPages;
    //第三层回复评论信息
    public PostCommentListEntity replyComment;

    public int getPageNo() {
        return pageNo;
    }

    public PostCommentListEntity getParentComment() {
        return parentComment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public PostCommentListEntity getReplyComment() {
        return replyComment;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
