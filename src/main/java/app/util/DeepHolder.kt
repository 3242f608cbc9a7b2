/*
 * Empty open class one level below MidHolder; FileUtils inherits from it.
 */
package app.util

open class DeepHolder : MidHolder()
