/*
 * Base activity for booking screens that edit one pre-order. Subclasses supply the toolbar, view
 * model, list, adapter and cards, and this class wires them together. initView sets the title from
 * the behaviour, attaches the list with an address header, and calls loadPreOrder for the footer.
 * initListener turns each edit (address, paid or refunded serial, expected time, delivery mode,
 * coupon) into a view model call keyed by the pre-order id. initObserver sends six pre-order flows
 * into bindPreOrder, which refreshes every view; the getters at the end read the cards' current
 * choices for a submit request.
 */
package com.welvodor.calvovan.service.order.client.ui.abs;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq;
import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes;
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo;
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress;
import com.welvodor.calvovan.base.bridge.module.service.order.CouponsInfo;
import com.welvodor.calvovan.base.bridge.module.service.order.DeliveryMode;
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial;
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder;
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.controller.ActivityExtKtKt;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior;
import com.welvodor.calvovan.service.base.ui.widget.ContactAddressLayout;
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.DeliveryModeCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout;
import com.welvodor.calvovan.service.order.client.viewmodel.order.AbsOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import app.res5.LayoutIds;
import app.res5.ViewIds;
import app.statusbar.BarConfig;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import order.OrderSerialCallbacks;
import service.action.ServiceBehaviorFactory;

/**
 * The booking screens' base: the address header, the serial list, the footer cards and the totals
 * of one pre-order (extra "preOrderId"); every change goes to the pre-order through the view model
 * and the returned pre-order is bound again.
 */
public abstract class BaseBookActivity extends BaseActivity {

    /**
     * Created lazily by getBehavior and not read directly anywhere else.
     */
    private ServiceBehavior behavior;
    /**
     * Set only by showAddressHeader and null until then. If initListener ran before initView, no
     * address callback would be set.
     */
    private ContactAddressLayout addressLayout;

    public abstract int getBehaviorType();

    public abstract HouseToolbar getToolbar();

    public abstract AbsOrderViewModel getViewModel();

    public abstract PageRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BaseQuickAdapter<ServerOrderSerial, ?> getListAdapter();

    public abstract OrderSerialCallbacks getSelectionHelper();

    /**
     * Must not return null: bindPriceInfo uses it without a check, unlike the optional cards.
     */
    public abstract TotalPriceLayout getTotalPriceLayout();

    /**
     * May return null, as may the other card getters below. Each use checks for null and skips the
     * card.
     */
    public abstract RemarkCardLayout getRemarkLayout();

    public abstract DeliveryModeCardLayout getDeliveryModeLayout();

    public abstract OrderPriceTotalLayout getOrderPriceLayout();

    public abstract EndUseCardLayout getEndUseLayout();

    public abstract ExpectTimeCardLayout getExpectTimeLayout();

    public abstract ReceiptCardLayout getReceiptLayout();

    /**
     * Receives the serial list of every pre-order that is bound, including an empty one.
     */
    public abstract void setSerialList(List<ServerOrderSerial> serialList);

    /**
     * Called from initData as the first load.
     */
    public abstract void refreshList();

    /**
     * Defaults to null, and getBarConfig returns whatever this method gives.
     */
    public BarConfig createStateStyle() {
        return null;
    }

    @Override
    public BarConfig getBarConfig() {
        return createStateStyle();
    }

    /**
     * The first call fixes the behaviour, so getBehaviorType must return the same value for the
     * activity's whole life.
     */
    public ServiceBehavior getBehavior() {
        if (behavior == null) {
            behavior = ServiceBehaviorFactory.INSTANCE.behaviorFor(getBehaviorType());
        }
        return behavior;
    }

    public String getPreOrderId() {
        // A missing extra becomes "", and that empty id is what the view model calls then receive.
        String id = getIntent().getStringExtra("preOrderId");
        return id == null ? "" : id;
    }

    /** Adds the footer views; the footer of the serial list. */
    public void loadPreOrder() {
        // Here this only adds the footer; the pre-order itself is requested through refreshList
        // and the refresh layout.
        initFooterView();
    }

    public void initFooterView() {
    }

    /** Adds the contact address header above the serials. */
    public void showAddressHeader() {
        // Inflated with the RecyclerView as parent but not attached, so the header gets layout
        // params of the right type. Calling this twice adds two headers, and addressLayout points
        // at the second.
        View header = getLayoutInflater().inflate(LayoutIds.srvoc_header_address, getRecyclerView(), false);
        addressLayout = header.findViewById(ViewIds.srvoc_li_address);
        getListAdapter().addHeaderView(header);
    }

    public void onPreOrderLoaded(ServerPreOrder preOrder) {
    }

    public void onPreOrderEmpty() {
    }

    @Override
    public void initView() {
        getToolbar().setTitleContent(getBehavior().getPageBookTitle());
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(getListAdapter());
        showAddressHeader();
        loadPreOrder();
    }

    @Override
    public void initListener() {
        // Every refresh or page request reloads the whole pre-order; pageNum and pageSize are not
        // used.
        getRefreshLayout().setOnRequestBlock((pageNum, pageSize) -> {
            getViewModel().loadPreOrder(getPreOrderId());
            return Unit.INSTANCE;
        });
        if (addressLayout != null) {
            addressLayout.setMOnAddressChooseCallback(address -> {
                // A null choice is ignored, so the pre-order keeps its current address.
                if (address != null) {
                    getViewModel().changeAddress(getPreOrderId(), address.getId());
                }
                return Unit.INSTANCE;
            });
        }
        // Paid and refunded both send the adapter's full current list, not only the serial that
        // changed.
        getSelectionHelper().setOnPaidListener(serial -> {
            updateSerials();
            return Unit.INSTANCE;
        });
        getSelectionHelper().setOnRefundListener(serial -> {
            updateSerials();
            return Unit.INSTANCE;
        });
        ExpectTimeCardLayout expectTimeLayout = getExpectTimeLayout();
        // With no expected-time card, no listener is set and the expected time never changes from
        // here.
        if (expectTimeLayout != null) {
            expectTimeLayout.setMOnExpectTimeSelectedAction(expectTime -> {
                getViewModel().changeExpectTime(getPreOrderId(), expectTime);
                return Unit.INSTANCE;
            });
        }
        DeliveryModeCardLayout deliveryModeLayout = getDeliveryModeLayout();
        if (deliveryModeLayout != null) {
            deliveryModeLayout.setMOnDeliveryModeSelectedAction(mode -> {
                getViewModel().changeDeliveryMode(getPreOrderId(), mode.getId());
                return Unit.INSTANCE;
            });
        }
        OrderPriceTotalLayout orderPriceLayout = getOrderPriceLayout();
        if (orderPriceLayout != null) {
            // Sends the chosen coupon id together with the referer entered on the price card.
            orderPriceLayout.setOnRefererEnsureAction((couponId, referer) -> {
                getViewModel().applyCoupons(getPreOrderId(), couponId, referer);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void initObserver() {
        AbsOrderViewModel viewModel = getViewModel();
        // All six flows end in bindPreOrder, so the latest emission from any of them decides what
        // is shown.
        collectPreOrders(viewModel.getPreOrderFlow());
        collectPreOrders(viewModel.getPreOrderListFlow());
        collectPreOrders(viewModel.getCurrentPreOrderFlow());
        collectPreOrders(viewModel.getPendingPreOrderFlow());
        collectPreOrders(viewModel.getConfirmedPreOrderFlow());
        collectPreOrders(viewModel.getFailedPreOrderFlow());
    }

    @Override
    public void initData() {
        refreshList();
    }

    private void collectPreOrders(Flow<ServerPreOrder> flow) {
        ActivityExtKtKt.collectIn(flow, this, Lifecycle.State.CREATED, preOrder -> {
            bindPreOrder(preOrder);
            return Unit.INSTANCE;
        });
    }

    private void bindPreOrder(ServerPreOrder preOrder) {
        // Ends the refresh indicator on every emission, including ones that were not started by a
        // pull.
        getRefreshLayout().finishRefresh();
        if (addressLayout != null) {
            addressLayout.bindAddress(getBehaviorType(), preOrder.getContactAddress());
        }
        // onPreOrderEmpty runs before setSerialList, so a subclass still sees the old rows; the
        // empty list is set afterwards anyway.
        if (preOrder.getSerialList().isEmpty()) {
            onPreOrderEmpty();
        }
        setSerialList(preOrder.getSerialList());
        ExpectTimeCardLayout expectTimeLayout = getExpectTimeLayout();
        if (expectTimeLayout != null) {
            expectTimeLayout.setExpectTime(preOrder.getExpectTime());
            expectTimeLayout.setExpectTimePrompt(preOrder.getExpectTimePrompt());
        }
        DeliveryModeCardLayout deliveryModeLayout = getDeliveryModeLayout();
        if (deliveryModeLayout != null) {
            deliveryModeLayout.setDeliveryModeList(preOrder.getDeliveryModeList());
        }
        RemarkCardLayout remarkLayout = getRemarkLayout();
        if (remarkLayout != null) {
            remarkLayout.setQuickTagList(preOrder.getRemarkTagList());
        }
        // getSelectedHighRiskInfo is used without a null check, so the pre-order must always carry
        // it.
        bindPriceInfo(preOrder.getTotalPriceInfo(), preOrder.getServerTotalPriceInfo(),
                preOrder.getSelectedHighRiskInfo().getRiskTotalPrice(), preOrder.getCouponsList());
        // Runs last, after every view is bound, for each emission, empty or not.
        onPreOrderLoaded(preOrder);
    }

    private void updateSerials() {
        // Passes a new ArrayList, so the view model's list is separate from the adapter's own
        // list.
        getViewModel().selectSerials(getPreOrderId(), new ArrayList<>(getListAdapter().getData()));
    }

    public void bindPriceInfo(ServerPriceInfo serverPriceInfo, ServerPriceInfo serialServerTotalPrice,
                              String highRiskServerTotalPrice, List<CouponsInfo> receiptInfoResList) {
        // The bottom bar gets the order total; the price card gets the serial total, the high-risk
        // total and a copy of the coupon list.
        getTotalPriceLayout().setTotalPrice(serverPriceInfo);
        OrderPriceTotalLayout orderPriceLayout = getOrderPriceLayout();
        if (orderPriceLayout != null) {
            orderPriceLayout.setTotalPrice(serialServerTotalPrice, highRiskServerTotalPrice);
            orderPriceLayout.setOrderCouponsList(new ArrayList<>(receiptInfoResList));
        }
    }

    public boolean isAddressValid() {
        // False when there is no address header at all.
        return addressLayout != null && addressLayout.hasAddress();
    }

    public String getAddressId() {
        String id = addressLayout == null ? null : addressLayout.getAddressId();
        // Gives "" rather than null, unlike the card getters below.
        return id == null ? "" : id;
    }

    public JaExpectTimeRes getSelectedExpectTime() {
        ExpectTimeCardLayout layout = getExpectTimeLayout();
        return layout == null ? null : layout.getSelectedExpectTime();
    }

    /**
     * Returns the selected object itself, with no conversion.
     */
    public JaExpectTimeRes buildExpectTimeReq() {
        return getSelectedExpectTime();
    }

    public DeliveryMode getSelectedDeliveryMode() {
        DeliveryModeCardLayout layout = getDeliveryModeLayout();
        return layout == null ? null : layout.getSelectedDeliveryMode();
    }

    public JaUpdateServerPreOrderReq.JaOrderDiscountReq buildDiscountReq() {
        OrderPriceTotalLayout layout = getOrderPriceLayout();
        CouponsInfo coupons = layout == null ? null : layout.getSelectedCoupons();
        // No price card, or no coupon chosen, gives no discount request.
        if (coupons == null) {
            return null;
        }
        // layout is non-null here, because coupons can only be non-null when layout is.
        return new JaUpdateServerPreOrderReq.JaOrderDiscountReq(coupons.getId(), layout.getSelectedAccount());
    }

    /**
     * Gives null when the card is absent, as do getEndUseContent and getRemarkContent.
     */
    public String getReceiptId() {
        ReceiptCardLayout layout = getReceiptLayout();
        return layout == null ? null : layout.getReceiptId();
    }

    public String getEndUseContent() {
        EndUseCardLayout layout = getEndUseLayout();
        return layout == null ? null : layout.getEndUseContent();
    }

    public String getRemarkContent() {
        RemarkCardLayout layout = getRemarkLayout();
        return layout == null ? null : layout.getRemarkContent();
    }

    /** Opens the success page of the created order and closes this one. */
    public void jumpOrderSuccess(JaCreateServerOrderRes res) {
        // The order's own type is the one that the behaviour sends with it (orderTypeStr), not its behaviour code.
        String orderType = getBehavior().getOrderTypeStr();
        // Example: an orderTypeStr of "" falls back to getBehaviorType(), while "3" gives 3. A
        // non-numeric string would throw NumberFormatException. Null response texts become "", and
        // getServerList is passed as it is.
        ServiceOrderJumpUtil.INSTANCE.jumpServerOrderSubmitSuccessActivity(
                orderType.isEmpty() ? getBehaviorType() : Integer.parseInt(orderType),
                res.getOrderNumber() == null ? "" : res.getOrderNumber(),
                res.getMessage() == null ? "" : res.getMessage(),
                res.getTimeStr() == null ? "" : res.getTimeStr(),
                res.getServerList());
        // Closes this screen after the success page starts, so going back does not return to the
        // booking.
        finish();
    }
}
