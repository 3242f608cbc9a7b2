/*
 * Binds PostZanViewModel to PostBaseModel without adding any members.
 */
package circle.viewmodel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

import app.post.viewmodel.PostZanViewModel;

public class HotPostBaseViewModel extends PostZanViewModel<PostBaseModel> {
}
