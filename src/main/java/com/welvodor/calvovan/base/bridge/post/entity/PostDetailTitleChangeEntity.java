package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * Held by the post detail screen for its title bar state.
 */
public class PostDetailTitleChangeEntity {
}
