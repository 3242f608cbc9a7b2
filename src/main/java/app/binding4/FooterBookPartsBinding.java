/*
 * Binds the seven card widgets of the parts booking footer: delivery mode, end use, expected time,
 * price total, receipt, remark and sale terms. inflate attaches the footer layout to a
 * caller-supplied parent and binds from that parent. bind resolves each id in a fixed order and
 * throws on the first missing one. Six of these ids are shared with the server booking footer
 * binding, which drops the delivery mode card and adds a label item. Code that switches between
 * the two footers can therefore rely on the shared field names but not on deliveryModeCard.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.service.base.ui.widget.customer.DeliveryModeCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.SaleTermLayout;

import java.util.Objects;

public final class FooterBookPartsBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, which may contain views other than this footer's.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DeliveryModeCardLayout deliveryModeCard;

  @NonNull
  public final EndUseCardLayout endUseCard;

  @NonNull
  public final ExpectTimeCardLayout expectTimeCard;

  @NonNull
  public final OrderPriceTotalLayout priceTotalCard;

  @NonNull
  public final ReceiptCardLayout receiptCard;

  @NonNull
  public final RemarkCardLayout remarkCard;

  @NonNull
  public final SaleTermLayout saleTerm;

  /**
   * Performs no checks; a binding with all fields present is guaranteed only when it is built
   * through bind.
   */
  public FooterBookPartsBinding(@NonNull View rootView,
      @NonNull DeliveryModeCardLayout deliveryModeCard, @NonNull EndUseCardLayout endUseCard,
      @NonNull ExpectTimeCardLayout expectTimeCard, @NonNull OrderPriceTotalLayout priceTotalCard,
      @NonNull ReceiptCardLayout receiptCard, @NonNull RemarkCardLayout remarkCard,
      @NonNull SaleTermLayout saleTerm) {
    this.rootView = rootView;
    this.deliveryModeCard = deliveryModeCard;
    this.endUseCard = endUseCard;
    this.expectTimeCard = expectTimeCard;
    this.priceTotalCard = priceTotalCard;
    this.receiptCard = receiptCard;
    this.remarkCard = remarkCard;
    this.saleTerm = saleTerm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the footer is attached to it during inflation and then
   * searched for the cards.
   */
  @NonNull
  public static FooterBookPartsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_footer_book_parts, parent);
    return bind(parent);
  }

  /**
   * Each lookup result is cast to the declared card class, so a view whose id matches but whose
   * class differs throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FooterBookPartsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // On the first null lookup the block is exited with id set to that lookup's id. For example,
    // if the delivery mode and end use cards exist but srvb_card_expect_time does not, the
    // exception names the expected-time id and the remaining four ids are never searched.
    missingId: {
      id = ViewIds.srvb_card_delivery_mode;
      DeliveryModeCardLayout deliveryModeCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_card_end_use;
      EndUseCardLayout endUseCard = ViewBindings.findChildViewById(rootView, id);
      if (endUseCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_card_expect_time;
      ExpectTimeCardLayout expectTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_card_price_total;
      OrderPriceTotalLayout priceTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_card_receipt;
      ReceiptCardLayout receiptCard = ViewBindings.findChildViewById(rootView, id);
      if (receiptCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_card_remark;
      RemarkCardLayout remarkCard = ViewBindings.findChildViewById(rootView, id);
      if (remarkCard == null) {
        break missingId;
      }

      id = ViewIds.srvb_sale_term;
      SaleTermLayout saleTerm = ViewBindings.findChildViewById(rootView, id);
      if (saleTerm == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views, which is what makes every field
      // non-null.
      return new FooterBookPartsBinding(rootView, deliveryModeCard, endUseCard, expectTimeCard,
          priceTotalCard, receiptCard, remarkCard, saleTerm);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
