/*
 * Binds PostZanViewModel to PostBaseModel for the circle square, adding no members of its own.
 */
package circle.viewmodel;

import app.post.viewmodel.PostZanViewModel;

import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;

public class CircleSquareBaseViewModel extends PostZanViewModel<PostBaseModel> {
}
