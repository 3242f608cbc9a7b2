/*
 * Places one banner carousel row in a vlayout page. The holder sizes the banner and sets up a
 * ServeBannerAdapter once, in its init block. Each bind then hands the list to that inner adapter
 * and ties the carousel to the given lifecycle owner. A tap on a page goes to BannerJumper with
 * the entity's schemaUrl and id.
 */
package app.serve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.databinding5.ItemServeHeaderBannerBinding
import app.ui.util.BannerJumper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexExtraData
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Banner卡片的代理 Adapter，负责 itemView 的创建与 Banner 数据绑定。
 * @param lifecycleOwner 用于 Banner 的生命周期绑定。
 * @param bannerList Banner 使用的数据源。
 */
class ServeBannerDelegateAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val bannerList: List<ConfigIndexExtraData.ServeBannerEntity>
) : DelegateAdapter.Adapter<ServeBannerDelegateAdapter.BannerContainerViewHolder>() {

    /**
     * The 16dp side margins match the width subtracted in bannerWidth; the top margin is 8dp.
     */
    private val layoutHelper: SingleLayoutHelper = SingleLayoutHelper().apply {
        setMargin(
            DensityUtils.dp2px(16F),
            DensityUtils.dp2px(8F),
            DensityUtils.dp2px(16F),
            0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerContainerViewHolder {
        val binding = ItemServeHeaderBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerContainerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always one row: the whole list lives inside the single carousel, not as separate rows.
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BannerContainerViewHolder, position: Int) {
        holder.bindBanners(lifecycleOwner, bannerList)
    }

    /**
     * 持有 Banner 控件的 ViewHolder，负责 Banner 的尺寸与适配器初始化。
     */
    class BannerContainerViewHolder(
        private val binding: ItemServeHeaderBannerBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Screen width minus the two 16dp side margins. For example, a 1080px screen at density 3
         * gives 1080 - 96 = 984px.
         */
        private val bannerWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16F) * 2

        /**
         * The owner already registered with the banner; null until the first bind.
         */
        private var observedOwner: LifecycleOwner? = null

        init {
            with(binding.banner) {
                val params = layoutParams
                params.width = bannerWidth
                // Keeps a 343:181 aspect ratio. With the 984px width, 984 * 181 / 343 = 519 after
                // integer division.
                params.height = bannerWidth * 181 / 343
                layoutParams = params
            }
            val bannerAdapter = ServeBannerAdapter()

            // Set up once per holder, so a recycled holder keeps its adapter, indicator and
            // transformer, and binds only swap the data.
            binding.banner.setAdapter(bannerAdapter)
                .setIntercept(false)
                .setIndicator(RectangleIndicator(binding.banner.context))
                .setPageTransformer(ScaleInTransformer())
            bannerAdapter.setOnBannerListener { data, position -> onBannerClick(data, position) }
        }

        /**
         * 为已创建的 Banner 设置数据并绑定生命周期。
         * @param lifecycleOwner 用于 Banner 绑定生命周期。
         * @param bannerList 当前展示的 Banner 数据源。
         */
        fun bindBanners(
            lifecycleOwner: LifecycleOwner,
            bannerList: List<ConfigIndexExtraData.ServeBannerEntity>
        ) {
            // Registered once per owner, so the banner follows the given owner's lifecycle.
            if (observedOwner !== lifecycleOwner) {
                binding.banner.addBannerLifecycleObserver(lifecycleOwner)
                observedOwner = lifecycleOwner
            }
            // Reads back the adapter set in init and replaces its data with the given list.
            binding.banner.adapter.setDatas(bannerList)
        }

        /**
         * Banner 跳转
         */
        fun onBannerClick(data: ConfigIndexExtraData.ServeBannerEntity?, position: Int) {
            // A null entity passes a null url and a null id to BannerJumper.
            BannerJumper.jump(data?.schemaUrl, data?.id)
        }
    }
}
