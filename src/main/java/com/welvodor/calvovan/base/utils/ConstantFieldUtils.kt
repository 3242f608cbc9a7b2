package com.welvodor.calvovan.base.utils

import java.lang.reflect.Modifier
import kotlin.jvm.JvmStatic

object ConstantFieldUtils {

    /** The values of the static String fields of clazz. */
    @JvmStatic
    fun getStaticStringValues(clazz: Class<*>): List<String> =
        clazz.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
            .mapNotNull { it.isAccessible = true; it.get(null) as String? }
}
