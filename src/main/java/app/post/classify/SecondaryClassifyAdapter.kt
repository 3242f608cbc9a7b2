/*
 * Fills a list of secondary categories, binding each item's name text and icon URL into its view
 * holder's binding. A tap on a row passes that item to the host's product picker, but only when
 * the host activity is a ChooseClassifyActivity.
 */
package app.post.classify

import app.context.findActivity
import app.res3.Layouts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.post.base.ui.activity.ChooseClassifyActivity
import com.welvodor.calvovan.post.base.ui.adapter.holder.SecondaryClassifyViewHolder

class SecondaryClassifyAdapter :
    BaseQuickAdapter<SecondaryClassify, SecondaryClassifyViewHolder>(Layouts.posb_item_secondary_classify) {

    init {
        // The host activity is looked up from the attached RecyclerView on each click; any other
        // host type makes the cast yield null, and the tap is then ignored.
        setOnItemClickListener { adapter, _, position ->
            (recyclerView.findActivity() as? ChooseClassifyActivity)
                ?.openProductPicker(getItem(position))
        }
    }

    override fun convert(holder: SecondaryClassifyViewHolder, item: SecondaryClassify) {
        holder.binding.secondaryName.text = item.value
        holder.binding.secondaryIcon.setImageUrl(item.iconUrl)
    }

}
