package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * 评论 内容块（type 为 "content" 时 data 中为文字）
 */
public class CommentContentEntity {

    private DataDTO data;
    private String type;

    public DataDTO getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataDTO {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
