package app.score;

import app.base.mvvm.PageViewModel;
import com.welvodor.calvovan.base.net.BaseModel;

/**
 * @desc:: 空视图VM层
 */
public class EmptyViewModel extends PageViewModel<BaseModel> {

}
