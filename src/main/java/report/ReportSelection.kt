package report

import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct

/** The images and products chosen for a report, as PublishReportValidation keeps them. */
interface ReportSelection {
    fun clear2()
    fun getProducts(): List<ReportProduct>
    fun addProducts(list: List<ReportProduct>): Boolean
    fun addImages(list: List<ReportImage>): Boolean
    fun getImages(): List<ReportImage>
    fun addImage(image: ReportImage)
    fun removeImage(image: ReportImage)
    fun addProduct(product: ReportProduct)
    fun removeProduct(product: ReportProduct)
}
