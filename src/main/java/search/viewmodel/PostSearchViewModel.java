package search.viewmodel;

import app.post.viewmodel.PostZanViewModel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

/**
 * Adds nothing to PostZanViewModel. It only fixes the model type to PostBaseModel, for the post
 * list of the search page.
 */
public class PostSearchViewModel extends PostZanViewModel<PostBaseModel> {}
