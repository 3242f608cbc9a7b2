/*
 * Collects aligned key = value rows into one multi-line message, prints it under a tag, then
 * clears the buffer so the same builder can be reused.
 */
package app.log.builder

import com.welvodor.calvovan.base.utils.LogUtils.print

class LogBuilder(keyLength:Int) {
    private val builder = StringBuilder()
    private val limit = "                                                                                                    "
    private var keyWidth = keyLength

    companion object LogBuilderFactory{
        fun create(keyWidth:Int = 50):LogBuilder{
            return LogBuilder(keyWidth)
        }
    }


    fun addEntry(key: String = "", value: String): LogBuilder {
        when{
            key.isEmpty() -> builder.append("$value \n")
            // Pads short keys with spaces so the equals signs line up; with keyWidth 50, key "id"
            // gets 48 spaces.
            key.length < keyWidth -> builder.append("$key${limit.subSequence(0,keyWidth - key.length)} = $value \n")
            else -> builder.append("$key = $value \n")
        }
        return this
    }

    fun log(tag:String) {
        val content = builder.toString()
        print(tag,content)
        builder.clear()
    }
}
