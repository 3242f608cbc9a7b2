/*
 * Fixes PostZanViewModel's type parameter to PostBaseModel, adding no members.
 */
package app.viewmodel.inject;

import app.post.viewmodel.PostZanViewModel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

public class PostBaseModelHolder extends PostZanViewModel<PostBaseModel> {
}
