package com.welvodor.calvovan.base.bridge.post.entity;

import java.util.List;

/**
 * One page of the hot post ranking and the period (date) it covers.
 */
public class HotPostListEntity {
    private String date;
    private List<PostItemEntity> posts;

    public HotPostListEntity(String date, List<PostItemEntity> posts) {
        this.date = date;
        this.posts = posts;
    }

    public String getDate() {
        return date;
    }

    public List<PostItemEntity> getPosts() {
        return posts;
    }
}
