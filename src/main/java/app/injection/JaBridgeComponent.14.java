/*
 * Two nested component classes whose inject methods take an activity or dialog and return without
 * touching it, so these calls leave every field on the passed object as it was.
 */
package app.injection;

import com.example.module_user_score.activity.AllUserTaskActivity;
import com.example.module_user_score.dialog.LevelUpdateDialog;
import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewDetailActivity;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Overrides the activity-level inject methods of ActivityComponent, each with an empty body, so
   * calling one has no effect on the passed activity.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    @Override
    public void injectEngineerReviewDetailActivity(EngineerReviewDetailActivity activity) {
    }

    @Override
    public void injectBaseServerOrderDetailActivity(BaseServerOrderDetailActivity activity) {
    }

    @Override
    public void injectAllUserTaskActivity(AllUserTaskActivity activity) {
    }

    /**
     * Fully qualified, like the method above, to keep it apart from the other
     * ChooseMentionUserActivity.
     */
    @Override
    public void inject(
        com.welvodor.calvovan.external.tiktok.comment.activity.ChooseMentionUserActivity activity) {
    }

  }

  /**
   * FragmentComponent follows the same pattern: the dialog passed in is not modified.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    @Override
    public void injectLevelUpdateDialog(LevelUpdateDialog dialog) {
    }

  }
}
