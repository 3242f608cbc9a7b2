/*
 * Six row providers for a multi-type list of solution detail items: each returns a fixed view type
 * from 0 to 5 and a row layout, and its convert casts the item to one concrete subclass before
 * filling that row's views. The multi-type adapter hands each item to the provider whose
 * itemViewType equals the item's type. The cast in convert therefore depends on each item
 * reporting the number that matches its class, and a mismatch throws ClassCastException on
 * binding. Texts go in through setText, and the plan and case rows load their pictures through
 * ImageLoader.loadSquareImage.
 */
package solutionprovider

import android.widget.ImageView
import app.solution.res.SolutionLayouts
import app.solution.res.SolutionViewIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.solution.BaseSolutionGroupItem
import com.welvodor.calvovan.base.bridge.module.solution.SolutionAdvantage
import com.welvodor.calvovan.base.bridge.module.solution.SolutionCase
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDoc
import com.welvodor.calvovan.base.bridge.module.solution.SolutionOverview
import com.welvodor.calvovan.base.bridge.module.solution.SolutionPlan
import com.welvodor.calvovan.base.bridge.module.solution.SolutionTitle

/** The rows of a solution's detail, one provider per SolutionContentType (0 title … 5 case). */
class FirstGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 0
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_title
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        // Type 0 and this cast go together: moving a class to another type number means changing
        // the provider whose itemViewType matches it as well.
        helper.setText(SolutionViewIds.solut_tv_title, (item as SolutionTitle).title)
    }
}

class SecondGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_overview
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        helper.setText(SolutionViewIds.solut_tv_content, (item as SolutionOverview).content)
    }
}

class ThirdGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 2
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_doc
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        // A bare cast used as a statement smart-casts item to SolutionDoc for the rest of the
        // method, so the lines below read its fields directly.
        item as SolutionDoc
        helper.setText(SolutionViewIds.solut_tv_fileName, item.fileName)
        helper.setText(SolutionViewIds.solut_tv_fileType, item.fileType)
    }
}

class FourthGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 3
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_advantage
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        item as SolutionAdvantage
        helper.setText(SolutionViewIds.solut_tv_name, item.name)
        helper.setText(SolutionViewIds.solut_tv_desc, item.desc)
    }
}

class FifthGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 4
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_image
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        // The only row with no text: only the plan's url is loaded, square, into the row's
        // ImageView.
        ImageLoader.loadSquareImage(helper.getView<ImageView>(SolutionViewIds.solut_iv_image), (item as SolutionPlan).url)
    }
}

class SixthGroupProvider : BaseItemProvider<BaseSolutionGroupItem>() {
    override val itemViewType: Int get() = 5
    override val layoutId: Int get() = SolutionLayouts.solut_item_content_case
    override fun convert(helper: BaseViewHolder, item: BaseSolutionGroupItem) {
        item as SolutionCase
        // solut_tv_title is also the title row's id, but lookups go through this holder, so each
        // id is found inside the case row's own views.
        ImageLoader.loadSquareImage(helper.getView<ImageView>(SolutionViewIds.solut_iv_icon), item.iconUrl)
        helper.setText(SolutionViewIds.solut_tv_title, item.title)
        helper.setText(SolutionViewIds.solut_tv_desc, item.desc)
    }
}
