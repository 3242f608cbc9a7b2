/*
 * Renders a mixed list of solution group items by handing each row to one of six providers. The
 * row's provider is chosen by the item's own itemType.
 */
package zenvibex

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.solution.BaseSolutionGroupItem

import solutionprovider.FifthGroupProvider
import solutionprovider.FirstGroupProvider
import solutionprovider.FourthGroupProvider
import solutionprovider.SecondGroupProvider
import solutionprovider.SixthGroupProvider
import solutionprovider.ThirdGroupProvider

class SolutionGroupAdapter : BaseProviderMultiAdapter<BaseSolutionGroupItem>() {
    /**
     * Providers are registered once at construction, before any data is bound.
     */
    init {
        addItemProvider(FirstGroupProvider())
        addItemProvider(SecondGroupProvider())
        addItemProvider(ThirdGroupProvider())
        addItemProvider(FourthGroupProvider())
        addItemProvider(FifthGroupProvider())
        addItemProvider(SixthGroupProvider())
    }

    override fun getItemType(data: List<BaseSolutionGroupItem>, position: Int): Int {
        // An item's itemType must equal the item type of one of the providers added in init for
        // its row to be matched.
        return data[position].itemType
    }
}
