@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import kotlin.random.Random

/**
 * SDK 34 及以上（或无法读取 SDK 版本时）使用 kotlin.random.jdk8.PlatformThreadLocalRandom()；否则沿用父类 kotlin.internal.PlatformImplementations 的实现。
 */
internal open class CompatRandomSource : kotlin.internal.PlatformImplementations() {

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Read through reflection, so a missing class or field becomes null instead of
            // throwing.
            val clazz = Class.forName("android.os.Build\$VERSION")
            val field = clazz.getField("SDK_INT")
            (field.get(null) as? Int)
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(target: Int): Boolean {
        val level = SdkVersion.sdkInt
        // An unknown or non-positive level counts as new enough, so kotlin.random.jdk8.PlatformThreadLocalRandom() is used.
        return level == null || level >= target
    }

    override fun defaultPlatformRandom(): Random {
        return if (isSdkAtLeast(34)) {
            kotlin.random.jdk8.PlatformThreadLocalRandom()
        } else {
            super.defaultPlatformRandom()
        }
    }
}
