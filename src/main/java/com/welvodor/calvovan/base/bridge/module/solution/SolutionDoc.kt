/*
 * Holds a file's URL, name and type as a BaseSolutionGroupItem built with argument 2.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionDoc(
    val fileUrl: String,
    val fileName: String,
    val fileType: String
) : BaseSolutionGroupItem(2)
