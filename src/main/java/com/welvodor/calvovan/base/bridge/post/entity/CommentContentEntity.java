package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * One content block of a comment; a text block has type "content" and its text in data.
 */
public class CommentContentEntity {
    private String type;
    private DataDTO data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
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
