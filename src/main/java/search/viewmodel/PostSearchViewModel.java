package search.viewmodel;

import app.viewmodel.BaseModelViewModel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

/**
 * Adds nothing to BaseModelViewModel. It only fixes the model type to PostBaseModel.
 */
public class PostSearchViewModel extends BaseModelViewModel<PostBaseModel> {}
