/*
 * A RecyclerView that shows the report's content through its own ReportContentAdapter and a
 * vertical LinearLayoutManager. Content arrives through setReportContent, or through
 * setNewTemplateContent, which first builds it from a template. A copy of that content is kept so
 * isModified can tell whether the user changed anything. Images and products picked elsewhere go
 * into the adapter's truncateInsert methods. The adapter's data is both what is shown and the
 * source for the empty-field checks and for buildPublishReq, so any change a check should see must
 * reach the adapter.
 */
package com.welvodor.calvovan.report.publish.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.welvodor.calvovan.base.bridge.data.mapper.ReportCreator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq.TemplateFieldReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq.TemplateFieldReq.ReportContentWrapperReq
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplate
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplateField
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.oss.OssImageResult
import com.welvodor.calvovan.report.publish.ui.widget.adapter.ReportContentAdapter

/**
 * The report's content (the screens' content layout): the template fields, each with its text,
 * images and products, edited in a list of ReportContentAdapter rows; it builds the publish request.
 */
class ReportContentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * One adapter for the view's whole life, installed in init; every method below reads or
     * changes its data.
     */
    private val contentAdapter = ReportContentAdapter()
    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Baseline for isModified; stays empty until setReportContent runs.
     */
    private var initialContent: List<BaseReportGroupItem> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = contentAdapter
    }

    fun addHeaderView(view: View) {
        contentAdapter.addHeaderView(view)
    }

    fun setPanelSwitchHelper(helper: PanelSwitchHelper) {
        panelSwitchHelper = helper
    }

    fun setNewTemplateContent(template: ReportTemplate) {
        setReportContent(ReportCreator.createNewTemplateReport(template))
    }

    fun setReportContent(content: List<BaseReportGroupItem>) {
        // toList gives the snapshot its own list, so later insertions and removals in the adapter
        // do not change it.
        initialContent = content.toList()
        contentAdapter.setList(content)
    }

    fun setImages(images: List<OssImageResult>) {
        contentAdapter.truncateInsertImages(images.map { ReportCreator.createReportImage(it) })
    }

    fun setServers(servers: List<ServerSerial>) {
        // Each server becomes a product row, and an empty string is passed as the first argument.
        contentAdapter.truncateInsertProducts(servers.map { ReportCreator.createReportProduct("", it) })
    }

    /**
     * List equality compares size and then items pairwise in order, so adding, removing or
     * reordering rows all count as modified.
     */
    fun isModified(): Boolean = contentAdapter.data != initialContent

    private fun fields(): List<ReportTemplateField> = contentAdapter.data.filterIsInstance<ReportTemplateField>()

    /**
     * An item counts for a field only when its fieldId matches and it passes isValidReportItem, so
     * blank rows do not fill a required field.
     */
    private fun hasContent(fieldId: String): Boolean =
        contentAdapter.data.any { it.fieldId == fieldId && it.isValidReportItem() }

    /**
     * Same test as checkEmptyField, without the title.
     */
    fun hasEmptyField(): Boolean = fields().any { it.isRequired && !hasContent(it.id) }

    /** Whether a required field is empty, and the first such field's title. */
    fun checkEmptyField(): Pair<Boolean, String> {
        // Takes the first empty required field in adapter order. With none empty, the result is
        // (false, "").
        val empty = fields().firstOrNull { it.isRequired && !hasContent(it.id) }
        return Pair(empty != null, empty?.rowTitle.orEmpty())
    }

    /**
     * Also true when the adapter holds no items at all.
     */
    fun hasEmptyContent(): Boolean = contentAdapter.data.none { it.isValidReportItem() }

    fun buildPublishReq(reportId: String? = null, workOrderId: String): JaReportPublishReq {
        // Builds one request entry per template field row, in adapter order. Each entry gathers
        // that field's valid items and maps them by type to "text", "image" or "product" wrappers.
        // mapNotNull drops any other item type.
        val content = fields().map { field ->
            val datas = contentAdapter.data.filter { it.fieldId == field.id && it.isValidReportItem() }.mapNotNull {
                when (it) {
                    is ReportRichText -> ReportContentWrapperReq("text", TemplateFieldReq.ContentTextReq(it.convertHczhTagContent()))
                    is ReportImage -> ReportContentWrapperReq(
                        "image", TemplateFieldReq.ContentImageReq(it.id, it.url, it.name, it.fileSize, it.width, it.height)
                    )
                    is ReportProduct -> ReportContentWrapperReq(
                        "product", TemplateFieldReq.ContentProductReq(it.id, it.name, it.desc, it.thumbnailImage, "")
                    )
                    else -> null
                }
            }
            // A field with no valid items is still sent, with an empty content list.
            TemplateFieldReq(field.id, field.type, field.rowTitle, datas)
        }
        // reportId defaults to null and is passed on unchanged; workOrderId is required.
        return JaReportPublishReq(reportId, workOrderId, content)
    }
}
