/*
 * Source-retained annotation grouping three int constants: PK 0, WAREHOUSE 1, SHARE 2.
 */
package com.welvodor.calvovan.pk.viewmodel

@Retention(AnnotationRetention.SOURCE)
annotation class ParamsType {
    companion object {
        const val PK = 0
        const val WAREHOUSE = 1
        const val SHARE = 2
    }
}
