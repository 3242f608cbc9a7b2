/*
 * Binds the server booking footer: five of the order cards, a high-risk label item and the sale
 * terms layout. inflate attaches the footer layout to a caller-supplied parent and binds from that
 * parent. bind checks ids one by one and throws on the first that is absent rather than returning
 * a partial binding. Compared with the parts footer binding it has no delivery mode card and adds
 * srvbLiHighRisk, so the two are not interchangeable at the field level.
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

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.SaleTermLayout;

import java.util.Objects;

public final class FooterBookServerBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent rather than a view inflated from the footer layout.
   */
  @NonNull
  public final View rootView;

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

  /**
   * A LabelItem located by srvb_li_high_risk; unlike the card fields, its name keeps the id
   * prefix.
   */
  @NonNull
  public final LabelItem srvbLiHighRisk;

  @NonNull
  public final SaleTermLayout saleTerm;

  /**
   * Stores arguments as given; only bind ensures each one was found in a layout.
   */
  public FooterBookServerBinding(@NonNull View rootView, @NonNull EndUseCardLayout endUseCard,
      @NonNull ExpectTimeCardLayout expectTimeCard, @NonNull OrderPriceTotalLayout priceTotalCard,
      @NonNull ReceiptCardLayout receiptCard, @NonNull RemarkCardLayout remarkCard,
      @NonNull LabelItem srvbLiHighRisk, @NonNull SaleTermLayout saleTerm) {
    this.rootView = rootView;
    this.endUseCard = endUseCard;
    this.expectTimeCard = expectTimeCard;
    this.priceTotalCard = priceTotalCard;
    this.receiptCard = receiptCard;
    this.remarkCard = remarkCard;
    this.srvbLiHighRisk = srvbLiHighRisk;
    this.saleTerm = saleTerm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the footer is attached to it and then searched for its
   * children.
   */
  @NonNull
  public static FooterBookServerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_footer_book_server, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterBookServerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups follow the order below, and the first failure wins. If both srvb_li_high_risk and
    // srvb_sale_term are absent, the exception names the high-risk id, since it is the sixth
    // lookup and sale terms is the seventh.
    missingId: {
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

      id = ViewIds.srvb_li_high_risk;
      // The generic lookup is cast to LabelItem here, so a view with this id but another class
      // throws ClassCastException.
      LabelItem srvbLiHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (srvbLiHighRisk == null) {
        break missingId;
      }

      id = ViewIds.srvb_sale_term;
      SaleTermLayout saleTerm = ViewBindings.findChildViewById(rootView, id);
      if (saleTerm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The argument order must match the
      // constructor, where srvbLiHighRisk comes just before saleTerm.
      return new FooterBookServerBinding(rootView, endUseCard, expectTimeCard, priceTotalCard,
          receiptCard, remarkCard, srvbLiHighRisk, saleTerm);
    }
    // Maps the id left by the failed lookup to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
