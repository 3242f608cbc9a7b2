/*
 * Builds the post detail binding by mapping the inflated tree into a 33-slot array. Slots 2 to 32
 * are cast to the parent's fields, while the layouts in slots 0 and 1 are kept in fields of this
 * subclass. Slot 2 is wrapped in a ZanBarBinding instead of being cast to a view. There are no
 * variables or observable fields, so the rebind cycle only sets and clears one bit in mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ids.IdRes2;

public class PostDetailBindingImpl extends PostDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view is the nested bar; its slot goes through ZanBarBinding.bind rather than a
        // view cast.
        sViewsWithIds.put(IdRes2.bottom_view, 2);
        sViewsWithIds.put(IdRes2.toolbar, 3);
        sViewsWithIds.put(IdRes2.refreshLayout, 4);
        sViewsWithIds.put(IdRes2.nsv_content, 5);
        sViewsWithIds.put(IdRes2.rlt_container, 6);
        sViewsWithIds.put(IdRes2.frameLayout, 7);
        sViewsWithIds.put(IdRes2.llAttach, 8);
        sViewsWithIds.put(IdRes2.attachDividerLine, 9);
        sViewsWithIds.put(IdRes2.rVAttach, 10);
        sViewsWithIds.put(IdRes2.bestAnswerContainer, 11);
        sViewsWithIds.put(IdRes2.bestAnswerUserAvatar, 12);
        sViewsWithIds.put(IdRes2.bestAnswerUserName, 13);
        sViewsWithIds.put(IdRes2.bestAnswerContentContainer, 14);
        sViewsWithIds.put(IdRes2.bestAnswerContent, 15);
        sViewsWithIds.put(IdRes2.bestAnswerAttach, 16);
        sViewsWithIds.put(IdRes2.bestAnswerTime, 17);
        sViewsWithIds.put(IdRes2.bestAnswerLikeContainer, 18);
        sViewsWithIds.put(IdRes2.bestAnswerLike, 19);
        sViewsWithIds.put(IdRes2.bestAnswerLikeCount, 20);
        sViewsWithIds.put(IdRes2.cl_comment_top, 21);
        sViewsWithIds.put(IdRes2.tabLayout, 22);
        sViewsWithIds.put(IdRes2.tvTitle, 23);
        sViewsWithIds.put(IdRes2.tvCommentCount, 24);
        sViewsWithIds.put(IdRes2.fl_comments, 25);
        sViewsWithIds.put(IdRes2.rlNoComment, 26);
        sViewsWithIds.put(IdRes2.llMounted, 27);
        sViewsWithIds.put(IdRes2.cl_comment_top_mounted, 28);
        sViewsWithIds.put(IdRes2.tabLayout_mounted, 29);
        sViewsWithIds.put(IdRes2.tvTitle_mounted, 30);
        sViewsWithIds.put(IdRes2.tvCommentCount_mounted, 31);
        sViewsWithIds.put(IdRes2.statusView, 32);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * rootRelative and rootFrame are taken from slots 1 and 0, neither of which has an entry in
     * sViewsWithIds.
     */
    @NonNull
    public final android.widget.RelativeLayout rootRelative;

    public PostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 to 32; statusView sits at the highest slot, 32, so a smaller count
        // would put it out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public PostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PostDetailBinding's field order, not slot order; the first,
        // attachDividerLine, comes from slot 9. Slot 2 becomes ZanBarBinding.bind(view) when a
        // view was found there, which throws if any of the bar's children is missing, and null
        // otherwise.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.shuyu.textutillib.RichTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.welvodor.calvovan.base.widget.image.AvatarView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? ZanBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welvodor.calvovan.base.widget.status.StatusView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (com.welvodor.calvovan.base.widget.PostDetailToolbar) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            );
        // The two layouts without id entries have their mapping tags cleared, leaving the view
        // tags free for other use.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootRelative = (android.widget.RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        // Stores this binding on root for later lookup, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation sets the single bit 0x1, since no variables need separate
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, as this layout has no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and none can
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag and writes to no view; afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
