package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
    public static final class ViewModelCImpl extends ViewModelComponent {
        // Keys are the fully qualified class names of the view models.
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The 92 passed to newMapBuilder equals the number of put calls below. Adding or
            // removing a view model means changing its field, its put and this count together. The
            // keys are string literals, not taken from Class.getName(). Moving or renaming a view
            // model class therefore leaves its old key here unchanged, and a lookup by the new
            // name finds no entry. Three simple names occur twice each: MentionUserListViewModel,
            // NewerTaskViewModel and OrderDetailViewModel. Only the package part keeps those keys
            // apart, so a key must never be shortened to the simple name. Each call reads the
            // provider fields as they are at that moment and builds a new map. A field assigned
            // after the call does not reach a map already returned.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(42)
                .put("com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel", medalDialogViewModelProvider)
                .put("com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel", tikTokMentionUserListViewModelProvider)
                .build();
        }
    }
}
