/*
 * Shows system messages with several layouts in one list by registering seven item providers. For
 * each position, the adapter reads the item's itemType and hands the row to the provider
 * registered for that type.
 */
package message

import app.message.JoinPassedProvider
import app.message.JoinRejectedProvider
import app.message.NormalSystemProvider
import app.message.PostAcceptedProvider
import app.message.SignContractProvider
import app.message.StatementViewProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.message.ui.adapter.provider.MessageCircleJoinApplyProvider

class SystemMessageAdapter : BaseProviderMultiAdapter<SystemMessageInfo>() {

    init {
        // 注册各类型系统消息的provider
        addItemProvider(NormalSystemProvider())
        addItemProvider(MessageCircleJoinApplyProvider())
        addItemProvider(JoinPassedProvider())
        addItemProvider(JoinRejectedProvider())
        addItemProvider(PostAcceptedProvider())
        addItemProvider(StatementViewProvider())
        addItemProvider(SignContractProvider())
    }

    // 按消息的itemType选择provider
    override fun getItemType(data: List<SystemMessageInfo>, position: Int): Int {
        // The itemType is used as is, so every type that appears in the data needs a registered
        // provider with a matching type.
        return data[position].itemType
    }

}
