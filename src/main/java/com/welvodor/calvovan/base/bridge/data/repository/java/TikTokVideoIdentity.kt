/*
 * Returns each TikTokVideo unchanged, serving as the item mapper when pages are converted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo

internal object TikTokVideoIdentity : (TikTokVideo) -> TikTokVideo {
    override fun invoke(video: TikTokVideo): TikTokVideo = video
}
