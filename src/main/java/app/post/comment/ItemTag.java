/*
 * Plain holder for a tag's numeric code, display label and hint, set by the constructor but
 * publicly writable.
 */
package app.post.comment;

/**
 * Describe：帖子评论tag相关
 */
public class ItemTag {
    //类型
    public int code;
    //文案
    public String label;
    //提示文字
    public String hint;


    public ItemTag(int code, String label, String hint) {
        this.code = code;
        this.label = label;
        this.hint = hint;
    }
}
