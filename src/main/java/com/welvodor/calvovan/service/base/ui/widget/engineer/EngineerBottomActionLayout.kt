/*
 * Shows the engineer's bottom action bar for an order, with one button group per order step, each
 * held in a ViewStub of the root binding. showAction hides every group already inflated, then
 * either inflates the chosen stub on first use or makes its cached view visible again. Inflation
 * runs the listeners set in init, which bind the group's buttons to the shared OrderActionListener
 * and read the current StepStatus for a label and the add-service button. The listener and the
 * complete-service button reference are state shared between these callbacks and the public
 * setters.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.ArrivedButtonBinding
import app.binding4.ConfirmRejectBinding
import app.binding4.EngineerBottomActionBinding
import app.binding4.OnsiteButtonBinding
import app.binding4.PendingAcceptBinding
import app.binding4.ReportButtonsBinding
import app.binding4.ReviewButtonsBinding
import app.binding4.ReviewButtonsBinding2
import app.binding4.ServiceAddCompleteBinding
import app.binding4.ViewReportBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import order.OrderActionListener
import service.action.PendingAcceptanceStep
import service.action.StepStatus

class EngineerBottomActionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on every showAction before any stub inflates; inflate callbacks read it, so a group
     * takes the step that is current when the group is first inflated.
     */
    private var behavior: StepStatus = PendingAcceptanceStep()

    /**
     * Read at each click rather than captured at bind time, so setOnBottomActionListener may be
     * called before or after groups inflate; while it is null, clicks do nothing.
     */
    private var listener: OrderActionListener? = null

    /**
     * Inflated with this layout as parent during construction; an Activity context supplies its
     * own layoutInflater, and any other context goes through LayoutInflater.from.
     */
    private val binding: EngineerBottomActionBinding = if (context is Activity) EngineerBottomActionBinding.inflate(
        context.layoutInflater, this
    ) else EngineerBottomActionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each of these holds the view a stub turned into, and stays null until that stub is first
     * inflated; a ViewStub can inflate only once, so later shows reuse the stored view.
     */
    private var rejectEnsureStub: View? = null

    private var onsiteStub: View? = null

    private var arrivedStub: View? = null

    private var addServiceStub: View? = null

    private var infoTextStub: View? = null

    private var viewReportStub: View? = null

    private var reviewCustomerStub: View? = null

    private var viewReviewStub: View? = null
    private var reviewReportStub: View? = null

    /**
     * The complete-service button, assigned only when the group for action 3 is inflated; until
     * then setCompleteServiceEnabled has no effect.
     */
    private var completeServiceView: View? = null

    init {
        // Listeners must be registered before any stub inflates, because each fires once during
        // inflate() and is the only place where that group's buttons are bound.
        registerInflateListeners()
    }

    /**
     * Action codes 0 to 7 and 9 each select one stub; 8 or any other code leaves every group
     * hidden. Example: the first showAction(3, s) hides the others and inflates
     * stubServingArrived, whose listener reads s.isActive() for the add-service button; a later
     * showAction(3, t) only makes that view visible again, so the button keeps the visibility
     * computed from s.
     */
    fun showAction(action: Int, behavior: StepStatus) {
        this.behavior = behavior
        // Hides only groups that already exist; stubs that were never inflated stay hidden as
        // stubs.
        hideAllActions()
        when (action) {
            0 -> {
                // inflate() runs bindRejectEnsureStub before it returns, and the returned view is
                // stored so this stub is never inflated a second time, which ViewStub would
                // reject.
                if (rejectEnsureStub == null) rejectEnsureStub = binding.stubPendingOrder.inflate() else rejectEnsureStub?.setVisibleOrGone(
                    true
                )
            }

            1 -> {
                if (onsiteStub == null) onsiteStub = binding.stubPendingServe.inflate() else onsiteStub?.setVisibleOrGone(
                    true
                )
            }

            2 -> {
                if (arrivedStub == null) arrivedStub = binding.stubServingOnsite.inflate() else arrivedStub?.setVisibleOrGone(
                    true
                )
            }

            3 -> {
                if (addServiceStub == null) addServiceStub = binding.stubServingArrived.inflate() else addServiceStub?.setVisibleOrGone(
                    true
                )
            }

            4 -> {
                if (infoTextStub == null) infoTextStub = binding.stubPendingAcceptance.inflate() else infoTextStub?.setVisibleOrGone(
                    true
                )
            }

            5 -> {
                if (reviewReportStub == null) reviewReportStub = binding.stubPendingReviewPendingReport.inflate() else reviewReportStub?.setVisibleOrGone(
                    true
                )
            }

            6 -> {
                if (viewReviewStub == null) viewReviewStub = binding.stubReviewedPendingReport.inflate() else viewReviewStub?.setVisibleOrGone(
                    true
                )
            }

            7 -> {
                if (reviewCustomerStub == null) reviewCustomerStub = binding.stubPendingReviewReported.inflate() else reviewCustomerStub?.setVisibleOrGone(
                    true
                )
            }

            9 -> {
                if (viewReportStub == null) viewReportStub = binding.stubCompleted.inflate() else viewReportStub?.setVisibleOrGone(
                    true
                )
            }
        }
    }

    fun hideAllActions() {
        rejectEnsureStub?.setVisibleOrGone(false)
        onsiteStub?.setVisibleOrGone(false)
        arrivedStub?.setVisibleOrGone(false)
        addServiceStub?.setVisibleOrGone(false)
        infoTextStub?.setVisibleOrGone(false)
        reviewReportStub?.setVisibleOrGone(false)
        reviewCustomerStub?.setVisibleOrGone(false)
        viewReviewStub?.setVisibleOrGone(false)
        viewReportStub?.setVisibleOrGone(false)
    }

    fun registerInflateListeners() {
        binding.stubPendingOrder.setOnInflateListener { _, inflated ->
            bindRejectEnsureStub(this, inflated)
        }
        binding.stubPendingServe.setOnInflateListener { _, inflated ->
            bindOnsiteStub(this, inflated)
        }
        binding.stubServingOnsite.setOnInflateListener { _, inflated ->
            bindArrivedStub(this, inflated)
        }
        binding.stubServingArrived.setOnInflateListener { _, inflated ->
            bindAddServiceStub(this, inflated)
        }
        binding.stubPendingAcceptance.setOnInflateListener { _, inflated ->
            bindInfoTextStub(this, inflated)
        }
        binding.stubPendingReviewPendingReport.setOnInflateListener { _, inflated ->
            bindReviewReportStub(this, inflated)
        }
        binding.stubPendingReviewReported.setOnInflateListener { _, inflated ->
            bindReviewCustomerStub(this, inflated)
        }
        binding.stubReviewedPendingReport.setOnInflateListener { _, inflated ->
            bindViewReviewStub(this, inflated)
        }
        binding.stubCompleted.setOnInflateListener { _, inflated ->
            bindViewReportStub(this, inflated)
        }
    }

    /**
     * Each bind method runs once per group, from its stub's inflate listener, with the inflated
     * root; registerInflateListeners always passes this view as the layout.
     */
    private fun bindReviewReportStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ReportButtonsBinding.bind(inflated)

        b.btnReviewCustomer.setOnSafeClickListener { layout.listener?.onDelete() }
        b.btnPostReport.setOnSafeClickListener { layout.listener?.onCancel() }
    }

    private fun bindReviewCustomerStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ViewReportBinding.bind(inflated)

        b.reviewCustomerButton.setOnSafeClickListener { layout.listener?.onDelete() }
        b.viewReportButton.setOnSafeClickListener { layout.listener?.onConfirm() }
    }

    private fun bindViewReviewStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ReviewButtonsBinding2.bind(inflated)

        b.viewReviewButton.setOnSafeClickListener { layout.listener?.onPay() }
        b.reportButton.setOnSafeClickListener { layout.listener?.onCancel() }
    }

    private fun bindRejectEnsureStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ConfirmRejectBinding.bind(inflated)

        b.rejectButton.setOnSafeClickListener { layout.listener?.onContact() }
        b.ensureButton.setOnSafeClickListener { layout.listener?.onRefresh() }
    }

    private fun bindViewReportStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ReviewButtonsBinding.bind(inflated)

        b.reviewButton.setOnSafeClickListener { layout.listener?.onPay() }
        b.reportButton.setOnSafeClickListener { layout.listener?.onConfirm() }
    }

    private fun bindOnsiteStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = OnsiteButtonBinding.bind(inflated)

        b.onsiteButton.setOnSafeClickListener { layout.listener?.onComment() }
    }

    private fun bindArrivedStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ArrivedButtonBinding.bind(inflated)

        b.btnArrived.setOnSafeClickListener { layout.listener?.onDetail() }
    }

    private fun bindAddServiceStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = ServiceAddCompleteBinding.bind(inflated)

        // Visibility is decided only here, from the step current at inflation; later showAction
        // calls do not recompute it.
        b.btnAddService.setVisibleOrGone(layout.behavior.isActive())

        b.btnAddService.setOnSafeClickListener {
            layout.listener?.onClose()
        }

        // Stored so that setCompleteServiceEnabled can reach this button after inflation.
        layout.completeServiceView = b.btnCompleteService
        b.btnCompleteService.setOnSafeClickListener {
            layout.listener?.onRemind()
        }
    }

    private fun bindInfoTextStub(layout: EngineerBottomActionLayout, inflated: View) {
        val b = PendingAcceptBinding.bind(inflated)
        // The label comes from the step passed to the showAction call that first inflated this
        // group; later steps do not change it.
        b.pendingAcceptView.text = layout.behavior.getLabel()
    }

    fun setCompleteServiceEnabled(enabled: Boolean) {
        completeServiceView?.isEnabled = enabled
    }

    /**
     * Replaces any earlier listener; buttons that are already bound use the new one at their next
     * click, because they read the field each time.
     */
    fun setOnBottomActionListener(listener: OrderActionListener) {
        this.listener = listener
    }

}
