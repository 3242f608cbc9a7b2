/*
 * A flat table of int constants, one per view name. Each is a compile-time constant, so javac
 * copies the number into every class that reads it, and editing a value here reaches those classes
 * only after they are recompiled. No two constants in this class share a value.
 */
package resources.ids;

public final class IdRes2 {

    public static final int headView = 2131296843;
    public static final int v_line = 2131299005;
    public static final int ivw_empty = 2131296974;
    /**
     * llt_title and llt_top are consecutive (2131297199 and 2131297200) but remain separate ids,
     * so code keyed on one never matches the other.
     */
    public static final int llt_title = 2131297199;
    public static final int llt_top = 2131297200;
    public static final int ivw_back = 2131296959;
    public static final int ivw_circle = 2131296967;
    public static final int ivw_more = 2131296996;
    public static final int llt_circle = 2131297159;
    public static final int llt_circle_content = 2131297160;
    public static final int tvw_circle = 2131298599;
    public static final int tvw_empty = 2131298626;
    public static final int tvw_comment = 2131298610;
    public static final int tvw_name = 2131298658;
    public static final int tvw_more = 2131298656;
    public static final int tvw_title = 2131298698;
    public static final int tvw_time = 2131298696;
    public static final int tvw_content = 2131298615;
    /**
     * tvw_comment_hot, _new and _num run from 2131298611 to 2131298613, directly after tvw_comment
     * at 2131298610; only their names link them.
     */
    public static final int tvw_comment_hot = 2131298611;
    public static final int tvw_comment_new = 2131298612;
    public static final int tvw_comment_num = 2131298613;
    public static final int statusView = 2131298293;
    public static final int ll_join = 2131297123;
    public static final int storeTimes = 2131298305;
    public static final int iv_zan = 2131296948;
    public static final int ll_zan = 2131297147;
    public static final int tv_zan_num = 2131298580;
    public static final int ll_reference = 2131297134;
    public static final int refreshLayout = 2131297600;
    public static final int rlt_container = 2131297623;
    public static final int rlt_head = 2131297626;
    public static final int bottom_view = 2131296501;
    public static final int tv_bottom_view_dialog = 2131298473;
    public static final int nsv_content = 2131297390;
    public static final int llMounted = 2131297099;
    public static final int cl_comment_top = 2131296566;
    public static final int topBar = 2131298400;
    public static final int tvTitle = 2131298456;
    public static final int tvCommentCount = 2131298429;
    public static final int tabLayout = 2131298312;
    /**
     * Each _mounted constant is its twin plus one, for example cl_comment_top 2131296566 against
     * 2131296567, so the two never compare equal.
     */
    public static final int cl_comment_top_mounted = 2131296567;
    public static final int tvTitle_mounted = 2131298457;
    public static final int tvCommentCount_mounted = 2131298430;
    public static final int tabLayout_mounted = 2131298313;
    public static final int fl_comments = 2131296795;
    /**
     * toolbar (2131298398) and topBar (2131298400) are two apart, so using one in place of the
     * other targets a different id.
     */
    public static final int toolbar = 2131298398;
    public static final int imageView = 2131296872;
    public static final int frameLayout = 2131296827;
    public static final int rVAttach = 2131297568;
    public static final int rlNoComment = 2131297611;
    /**
     * The bestAnswer constants fill 2131296483 to 2131296492 with no gap, but they are declared
     * out of numeric order, so a constant's place in this list says nothing about its value.
     */
    public static final int bestAnswerContainer = 2131296484;
    public static final int bestAnswerUserName = 2131296492;
    public static final int bestAnswerLike = 2131296487;
    public static final int bestAnswerContentContainer = 2131296486;
    public static final int bestAnswerUserAvatar = 2131296491;
    public static final int bestAnswerLikeCount = 2131296489;
    public static final int bestAnswerTime = 2131296490;
    public static final int bestAnswerContent = 2131296485;
    public static final int attachDividerLine = 2131296361;
    public static final int bestAnswerLikeContainer = 2131296488;
    public static final int bestAnswerAttach = 2131296483;
    public static final int llAttach = 2131297094;
    public static final int videoItemView = 2131299020;
}
