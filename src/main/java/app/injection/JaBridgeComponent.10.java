package app.injection;

import androidx.lifecycle.SavedStateHandle;

import com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Per-view-model scope holding one Provider for each injectable view model. All of them are
   * created in initialize, which the constructor calls, so none is null once construction returns.
   * The fields stay public and non-final, so any code that reassigns one changes what every later
   * lookup through this instance gets.
   */
  public static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * The Provider fields are declared in the same order as their indices in initialize, sorted by
     * the view models' simple class names. Keeping both lists in that order is what lets a reader match a field to its
     * index by position alone.
     */

    public Provider<MedalDialogViewModel> medalDialogViewModelProvider;

    public Provider<MentionUserListViewModel> tikTokMentionUserListViewModelProvider;

    // Each provider carries the index that the shared provider class switches on to build its view model.
    public final void initialize(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The constructor calls this with its two last arguments once the first view model is in:
      // initialize(savedStateHandleParam, viewModelLifecycleParam).
      // Only providers are created in this method, and nothing here calls get(). A view model is
      // therefore requested from the provider later, not built during construction. Indices run
      // from 0 here without gaps.
      this.medalDialogViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tikTokMentionUserListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // The last index is 92, so 93 providers are registered in total, from 0 through 92. Each
      // number appears exactly once and must agree with the branch that builds the matching type
      // in SwitchingProvider. A new view model placed at the end would take 93. Inserting one in
      // sorted position instead means renumbering every later field and its branch together.
    }
  }
}
