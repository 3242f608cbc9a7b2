/*
 * Holds typed references to the views of one layout: a title view, a status view, a scroll
 * container, a member list and four circle-data widgets. A subclass hands the views to the
 * constructor, which stores each in a public final field, so callers read views directly and the
 * references stay fixed for the life of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;
import com.welvodor.calvovan.community.ui.widget.CircleDataDescView;
import com.welvodor.calvovan.community.ui.widget.CircleDataHeadView;
import com.welvodor.calvovan.community.ui.widget.CircleDataMemberView;
import com.welvodor.calvovan.community.ui.widget.CircleDataRingmasterView;

public abstract class CircleDataBinding extends ViewDataBinding {

    @NonNull
    public final CircleDataDescView circleDataDesc;

    @NonNull
    public final CircleDataHeadView circleDataHead;

    @NonNull
    public final CircleDataMemberView circleDataMember;

    @NonNull
    public final CircleDataRingmasterView circleDataRingmaster;

    @NonNull
    public final LinearLayout memberList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final DetailTitleView detailTitleView;


    /**
     * Parameter order is the contract with subclasses, because arguments are matched by position.
     * A subclass must pass the views in exactly this sequence.
     */
    public CircleDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CircleDataDescView circleDataDesc, CircleDataHeadView circleDataHead,
                             CircleDataMemberView circleDataMember, CircleDataRingmasterView circleDataRingmaster,
                             LinearLayout memberList, ScrollView scrollContainer, StatusView statusView,
                             DetailTitleView detailTitleView) {
        // ViewDataBinding must be constructed first, and _localFieldCount sizes the table of
        // observed local fields it keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleDataDesc = circleDataDesc;
        this.circleDataHead = circleDataHead;
        this.circleDataMember = circleDataMember;
        this.circleDataRingmaster = circleDataRingmaster;
        this.memberList = memberList;
        this.scrollContainer = scrollContainer;
        this.statusView = statusView;
        this.detailTitleView = detailTitleView;
    }

}
