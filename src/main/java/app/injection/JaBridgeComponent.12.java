/*
 * Builds view models on request by numeric id, fetching each one's repository from a provider held
 * by bridgeComponentImpl and passing it to the view model's constructor.
 */
package app.injection;

import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
    public static final class ViewModelCImpl extends ViewModelComponent {
        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id alone selects what get returns, and each call constructs a new instance,
                // so callers share the repository but not the view model.
                switch (id) {
                    case 31:
                        return (T) new MedalDialogViewModel((JaMedalRepository) bridgeComponentImpl.jaMedalRepositoryProvider.get());
                    case 33:
                        return (T) new MentionUserListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());
                    default:
                        // An id with no case throws an AssertionError carrying that id, so every
                        // new view model needs its own case here.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
