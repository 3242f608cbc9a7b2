/*
 * Parcelable pair of optional content and num strings, generated by Parcelize.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServeDuration(val content: String?, val num: String?) : Parcelable
