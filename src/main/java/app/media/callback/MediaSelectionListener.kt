/*
 * A callback with two result paths: selected images or videos, and a nullable list of ServerSerial
 * entries.
 */
package app.media.callback

import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.luck.picture.lib.entity.LocalMedia

interface MediaSelectionListener {
    /** 媒体列表回调（图片/视频） */
    fun onMediaSelected(medias: List<LocalMedia>)
    
    /** ServerSerial 列表回调 */
    fun onServersSelected(servers: ArrayList<ServerSerial>?)
}
