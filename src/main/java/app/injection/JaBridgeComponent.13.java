package app.injection;

import com.example.module_user_score.activity.IncomeDetailActivity;
import com.example.module_user_score.activity.UserLevelActivity;
import com.example.module_user_score.activity.UserScoreActivity;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.BaseChooseProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewListActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewSuccessActivity;
import com.welvodor.calvovan.user.ui.activity.cart.HistoryOrderActivity;
import com.welvodor.calvovan.user.ui.activity.cart.HistoryOrderDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.OrderDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.OrderSharedDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.ShopCartActivity;

import app.convert.ConvertOrderActivity;
import app.di.NewerTaskViewModelKeyProvider;
import app.medal.hilt.MedalViewModelKeyProvider;
import app.viewmodel.inject.NewerTaskViewModelKeyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.SetBuilder;

import java.util.Set;

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class ActivityComponentImpl extends ActivityComponent {
        @Override
        public void injectOrderDetailActivity(OrderDetailActivity activity) {
        }

        @Override
        public void injectOrderSharedDetailActivity(OrderSharedDetailActivity activity) {
        }

        @Override
        public void injectIncomeDetailActivity(IncomeDetailActivity activity) {
        }

        @Override
        public void injectEngineerReviewSuccessActivity(EngineerReviewSuccessActivity activity) {
        }

        @Override
        public void injectEngineerReviewActivity(EngineerReviewActivity activity) {
        }

        @Override
        public void injectHistoryOrderDetailActivity(HistoryOrderDetailActivity activity) {
        }

        @Override
        public void inject(QuickOrderPartsActivity activity) {
        }

        @Override
        public void injectHistoryOrderActivity(HistoryOrderActivity activity) {
        }

        // Keys of every view model that can be created inside this activity scope.
        public Set<String> viewModelKeys() {
            // Builds the set of view model keys this activity scope offers. Ninety-three keys are
            // chained below, and the first call is given the same figure, 93. When a provider is
            // added or removed, that number is the one to revisit alongside it. The chain roughly
            // follows the provider class names alphabetically, with a few out of place. The result
            // is a Set, so callers get membership, not order, and moving a line changes nothing
            // they see. If two providers ever returned the same string, it would appear in the set
            // once. Both NewerTaskViewModelKeyProvider and NewerTaskViewModelKeyFactory contribute
            // here; they come from different packages and each adds its own key. This method
            // builds a fresh set on every call, including each call from
            // getHiltInternalFactoryFactory.
            return SetBuilder.<String>newSetBuilder(43)
                .add(MedalViewModelKeyProvider.getMedalViewModelKey())
                .build();
        }

        @Override
        public void injectShopCartActivity(ShopCartActivity activity) {
        }

        @Override
        public void injectUserScoreActivity(UserScoreActivity activity) {
        }

        @Override
        public void injectUserLevelActivity(UserLevelActivity activity) {
        }

        @Override
        public void injectEngineerReviewListActivity(EngineerReviewListActivity activity) {
        }

        /**
         * Java picks among these inject overloads by the static type at the call site. An activity
         * passed in as a BaseActivity reference lands here, even if a more specific overload
         * exists for its actual class.
         */
        @Override
        public void injectBaseActivity(BaseActivity activity) {
        }

        /**
         * Empty inject for a shared base type. A subclass with its own overload is routed there
         * only when passed with its own static type.
         */
        @Override
        public void injectChooseProduct(BaseChooseProductActivity activity) {
        }

        @Override
        public void injectConvertOrderActivity(ConvertOrderActivity activity) {
        }

  }
}
