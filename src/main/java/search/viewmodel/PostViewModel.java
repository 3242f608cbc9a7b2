/*
 * Binds PostZanViewModel to PostBaseModel and adds no members of its own.
 */
package search.viewmodel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

import app.post.viewmodel.PostZanViewModel;

public class PostViewModel extends PostZanViewModel<PostBaseModel> {
}
