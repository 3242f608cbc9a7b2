/*
 * Keeps the images and products chosen for a report. addProducts and addImages change nothing:
 * they only report whether the new total stays within MAX_PRODUCT or MAX_IMAGE, so callers check
 * first and then add each entry with addProduct or addImage. Removal matches entries by uuid, and
 * clear2 empties both lists.
 */
package com.welvodor.calvovan.report.publish.ui.widget.validation

import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import report.ReportSelection

//发布报告验证
class PublishReportValidation : ReportSelection {

    private val images: MutableList<ReportImage> by lazy { mutableListOf() }
    private val products: MutableList<ReportProduct> by lazy { mutableListOf() }

    override fun clear2() {
        images.clear()
        products.clear()
    }

    override fun getProducts(): List<ReportProduct> {
        return products
    }

    override fun addProducts(list: List<ReportProduct>): Boolean {
        // Example: 7 products held plus a list of 3 gives 10 and returns true, while a list of 4
        // gives 11 and returns false.
        return (getProducts().size + list.size) <= MAX_PRODUCT
    }

    override fun addImages(list: List<ReportImage>): Boolean {
        return (getImages().size + 1) <= MAX_IMAGE
    }

    override fun getImages(): List<ReportImage> {
        return images
    }

    override fun addImage(image: ReportImage) {
        images.add(image)
    }

    override fun removeImage(image: ReportImage) {
        images.removeIf {
            it.uuid == image.uuid
        }
    }

    override fun addProduct(product: ReportProduct) {
        products.add(product)
    }

    override fun removeProduct(product: ReportProduct) {
        products.removeIf { it.uuid == product.uuid }
    }

    companion object {
        const val MAX_PRODUCT = 10
        const val MAX_IMAGE = Int.MAX_VALUE
    }
}
