/*
 * Shows a one-button dialog with a fixed message about contracted customers. initListeners sets
 * the text and hides the left button, and initRequest makes the right button close the dialog.
 */
package app.contract

import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ContractCustomerDialog: HiltDialogFragment() {
    override fun initListeners() {
        super.initListeners()
      mTvContent.text =  "签约客户可享用后付月结打款，专属优惠价格等权益，如有意向成为签约客户，请联系远航接口人或拨打客服热线咨询。"
        mBinding.leftButton.setVisibleOrGone(false)
        mBinding.rightButton.text = "我知道了"
    }

    override fun getTitleText(): String {
        return "签约客户"
    }

    override fun initRequest() {
        // Dismissing is the only action the dialog offers.
        mBinding.rightButton.setOnSafeClickListener {
            dismiss()
        }
    }
}
