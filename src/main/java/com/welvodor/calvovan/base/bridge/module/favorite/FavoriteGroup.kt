/*
 * Holds a mutable list of Favorite entries together with a selectLast flag.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

data class FavoriteGroup(val list: MutableList<Favorite>, val selectLast: Boolean)
