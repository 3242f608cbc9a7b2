/*
 * Request body for editing classification id lists; each factory fills one list and leaves the
 * other null, and a null argument stays null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class EditPrimaryClassifyReq(
    val myClass: List<String>? = null,
    val myHomeClass: List<String>? = null
) {

    companion object {

        fun newHome(primaryIds: List<String>? = null) = EditPrimaryClassifyReq(
            myHomeClass = primaryIds
        )

        fun newSelection(primaryIds: List<String>? = null) = EditPrimaryClassifyReq(
            myClass = primaryIds
        )
    }
}
