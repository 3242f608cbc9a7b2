/*
 * Holds final references to the post detail bottom bar's views, so subclasses and callers reach
 * each one as a field instead of looking it up by id. A subclass finds the views in its inflated
 * layout and passes them to the one constructor. That constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view once, and the fields never
 * change afterwards.
 */
package app.databinding.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.ClearEditText;

/**
 * Data-binding base for the post detail's bottom bar (comment input, like, quote, add to warehouse,
 * send); PostCommentBarBinding supplies the views.
 */
public abstract class PostDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivwAddWarehouse;

  @NonNull
  public final ImageView ivwQuote;

  @NonNull
  public final ImageView ivwZan;

  @NonNull
  public final LinearLayout lltAddWarehouse;

  @NonNull
  public final LinearLayout lltInput;

  @NonNull
  public final LinearLayout lltQuote;

  @NonNull
  public final LinearLayout lltZan;

  @NonNull
  public final RelativeLayout rltBottom;

  @NonNull
  public final TextView tvwAddWarehouse;

  @NonNull
  public final TextView tvwInput;

  @NonNull
  public final TextView tvwQuote;

  @NonNull
  public final TextView tvwSend;

  @NonNull
  public final TextView tvwZan;

  @NonNull
  public final ClearEditText userInputNickName;

  @NonNull
  public final View vLine;

  /**
   * Arguments arrive in the order of the fields they fill, so a subclass that swaps two views of
   * one type, such as tvwQuote and tvwSend, still compiles but wires the wrong view; super runs
   * first, as Java requires, and gives ViewDataBinding the root.
   */
  public PostDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivwAddWarehouse, ImageView ivwQuote, ImageView ivwZan, LinearLayout lltAddWarehouse,
      LinearLayout lltInput, LinearLayout lltQuote, LinearLayout lltZan, RelativeLayout rltBottom,
      TextView tvwAddWarehouse, TextView tvwInput, TextView tvwQuote, TextView tvwSend, TextView tvwZan,
      ClearEditText userInputNickName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwAddWarehouse = ivwAddWarehouse;
    this.ivwQuote = ivwQuote;
    this.ivwZan = ivwZan;
    this.lltAddWarehouse = lltAddWarehouse;
    this.lltInput = lltInput;
    this.lltQuote = lltQuote;
    this.lltZan = lltZan;
    this.rltBottom = rltBottom;
    this.tvwAddWarehouse = tvwAddWarehouse;
    this.tvwInput = tvwInput;
    this.tvwQuote = tvwQuote;
    this.tvwSend = tvwSend;
    this.tvwZan = tvwZan;
    this.userInputNickName = userInputNickName;
    this.vLine = vLine;
  }
}
