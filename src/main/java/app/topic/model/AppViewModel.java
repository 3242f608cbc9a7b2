package app.topic.model;

import androidx.lifecycle.ViewModel;

import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.utils.GenericTypeUtils;

/**
 * Base of the RxJava view models: each has the model (M) that makes its requests, created from
 * the class its subclass names for M.
 */
public class AppViewModel<M extends BaseModel> extends ViewModel {

    public M model;

    public AppViewModel() {
        iniData();
    }

    /** The model, created on first use. */
    public M getModel() {
        if (model == null) {
            Class<M> modelClass = GenericTypeUtils.getTypeArgument(getClass(), AppViewModel.class, 0);
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + modelClass, e);
            }
        }
        return model;
    }

    /** Runs when the view model is created. */
    public void iniData() {
    }

    /** The screen calls it when its view goes away. */
    public void onDestroy() {
    }
}
