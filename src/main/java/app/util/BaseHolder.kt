/*
 * Empty open class at the root of the BaseHolder, MidHolder, DeepHolder chain that FileUtils
 * extends.
 */
package app.util

open class BaseHolder
