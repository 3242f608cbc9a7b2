package entrypoint

import android.content.Context
import components.ComponentEntryPoints
import contexts.ApplicationContexts
import kotlin.jvm.JvmStatic

object EntryPointResolver {
    @JvmStatic
    fun <T> resolve(context: Context, entryPoint: Class<T>): T {
        // Any context is first reduced to the application context, so an Activity or Service
        // context resolves the same application-level entry point.
        val appContext = context.applicationContext
        return ComponentEntryPoints.get(ApplicationContexts.getApplication(appContext), entryPoint)
    }
}
