/*
 * Holds a statement's billing PDF name, link, sample icon and electronic-sign flags.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

data class StatementBillingInfo(
    val pdfName: String,
    val pdfUrl: String,
    val pdfSampleIcon: String,
    val isElectSign: Boolean,
    val showElectSignBtn: Boolean
)
