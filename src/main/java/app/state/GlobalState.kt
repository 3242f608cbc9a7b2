package app.state

import kotlin.jvm.JvmField

object GlobalState {
    @JvmField // this is important! tell Kotlin don't generate the getter/setter
    var debugEnabled = false
}
