/*
 * A shared base that fixes the row item type to BaseDraftGroupItem for draft-list row providers.
 */
package app.draft

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem

abstract class DraftGroupItemProvider : BaseItemProvider<BaseDraftGroupItem>()
