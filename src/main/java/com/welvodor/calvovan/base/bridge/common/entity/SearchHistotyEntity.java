package com.welvodor.calvovan.base.bridge.common.entity;

import java.util.List;

/**
 * One block of the search start page: type 0 is the user's search history, 1 the hot words.
 */
public class SearchHistotyEntity {
    private int type;
    private String title;
    private List<TagEntity> tags;

    public SearchHistotyEntity(int type, String title, List<TagEntity> tags) {
        this.type = type;
        this.title = title;
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<TagEntity> getTags() {
        return tags;
    }
}
