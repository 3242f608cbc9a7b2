/*
 * Declares an empty singleton object with no members or state.
 */
package com.welvodor.calvovan.base.utils

object UtilsHolder
