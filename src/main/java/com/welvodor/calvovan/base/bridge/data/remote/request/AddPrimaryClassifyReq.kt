/*
 * Request body that creates a classification entry for an account, with objectType given a fixed
 * default; each factory fills just one of the two id lists.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class AddPrimaryClassifyReq(
    val objectType: String = "MY_CLASSIFICATION",
    val identifier: String,
    val name: String,
    val myClass: List<String>? = null,
    val myHomeClass: List<String>? = null
) {
    companion object {

        /**
         * Puts the ids in myHomeClass and leaves myClass null.
         */
        fun newHome(
            accountId: String,
            accountName: String,
            primaryIds: List<String>? = null
        ) = AddPrimaryClassifyReq(
            identifier = accountId,
            name = accountName,
            myHomeClass = primaryIds
        )

        /**
         * Puts the ids in myClass and leaves myHomeClass null.
         */
        fun newSelection(
            accountId: String,
            accountName: String,
            primaryIds: List<String>? = null
        ) = AddPrimaryClassifyReq(
            identifier = accountId,
            name = accountName,
            myClass = primaryIds
        )
    }
}
