/*
 * Holds attribute ids for custom views, with each view's ids kept together in one int array and a
 * separate int constant giving the position of each named attribute in that array. A reader looks
 * up an attribute by taking the array named after the view and indexing it with the matching
 * `View_attribute` constant. The index constants for a view run from zero up to one less than its
 * array length, in the same order as the array's elements. Nothing here is computed at run time:
 * every member is a static final value.
 */
package app.res4;

/** Attribute id arrays for custom views and the index of each attribute within its array. */
public final class StyleableAttrIds {
	/**
	 * Has no fields or setup, so creating an instance is pointless; all members are used
	 * statically.
	 */
	public StyleableAttrIds() {
	}
	/**
	 * A view with a single attribute gets index 0, paired here with the one-element AvatarView
	 * array.
	 */
	public static final int AvatarView_enableClick = 0;
	/**
	 * The four CartNumberButton indices, 0 to 3, match the four entries of the CartNumberButton
	 * array. Changing any of them without changing the array would point a lookup at another
	 * attribute's id.
	 */
	public static final int CartNumberButton_cart_editable = 0;
	public static final int CartNumberButton_cart_minAmount = 1;
	public static final int CartNumberButton_cart_minStillShow = 2;
	public static final int CartNumberButton_cart_textSize = 3;
	public static final int ClearEditText_supportScan = 0;
	public static final int CoinLevelView_coinTextSize = 0;
	public static final int CountExitTextLayout_countContentHint = 0;
	public static final int CountExitTextLayout_countContentMinHeight = 1;
	public static final int CountExitTextLayout_maxCount = 2;
	/**
	 * CouponsItemLayout's twelve indices run 0 to 11 and match its twelve-element array. For
	 * example, CouponsItemLayout_couponsPriceText, which is 8, selects the ninth id, 2130968946.
	 */
	public static final int CouponsItemLayout_couponsLabelText = 0;
	public static final int CouponsItemLayout_couponsLabelTextColor = 1;
	public static final int CouponsItemLayout_couponsLabelTextSize = 2;
	public static final int CouponsItemLayout_couponsLabelWidth = 3;
	public static final int CouponsItemLayout_couponsPriceHint = 4;
	public static final int CouponsItemLayout_couponsPriceHintColor = 5;
	public static final int CouponsItemLayout_couponsPriceIconId = 6;
	public static final int CouponsItemLayout_couponsPriceMaxLines = 7;
	public static final int CouponsItemLayout_couponsPriceText = 8;
	public static final int CouponsItemLayout_couponsPriceTextBold = 9;
	public static final int CouponsItemLayout_couponsPriceTextColor = 10;
	public static final int CouponsItemLayout_couponsPriceTextSize = 11;
	public static final int ExpectTimeCardLayout_timeTitle = 0;
	public static final int FrameStateLayout_emptyView = 0;
	public static final int FrameStateLayout_errorView = 1;
	public static final int FrameStateLayout_loadingView = 2;
	public static final int FrameStateLayout_noNetworkView = 3;
	/**
	 * HouseRatingBar indices 0 and 1 select 2130969419 and 2130969555. RatingLayout holds the same
	 * two ids at its indices 3 and 6. The same attribute can therefore sit at different positions
	 * in different views.
	 */
	public static final int HouseRatingBar_minRating = 0;
	public static final int HouseRatingBar_ratingSizeType = 1;
	public static final int HouseSearchView_searchBackground = 0;
	public static final int HouseSearchView_searchCursorDrawable = 1;
	public static final int HouseSearchView_searchHint = 2;
	public static final int HouseToolbar_backIconId = 0;
	public static final int HouseToolbar_backTintColorId = 1;
	public static final int HouseToolbar_isShowBack = 2;
	public static final int HouseToolbar_leftViewMarginStart = 3;
	public static final int HouseToolbar_rightIconId = 4;
	public static final int HouseToolbar_rightText = 5;
	public static final int HouseToolbar_rightTextColor = 6;
	public static final int HouseToolbar_rightTextSize = 7;
	public static final int HouseToolbar_rightViewMarginEnd = 8;
	public static final int HouseToolbar_titleContentText = 9;
	public static final int HouseToolbar_titleTextColorId = 10;
	/**
	 * HouseTwoButton uses indices 0 to 3. Three of its ids reappear in SpecialTwoButton at other
	 * positions, so each index works only with its own view's array.
	 */
	public static final int HouseTwoButton_btnHorizontalMargin = 0;
	public static final int HouseTwoButton_leftBtnText = 1;
	public static final int HouseTwoButton_rightBtnText = 2;
	public static final int HouseTwoButton_rightPercent = 3;
	/**
	 * LabelItem's indices, 0 to 21, cover the largest array here, with 22 ids. Tracing
	 * LabelItem_labelText = 15 through the array gives 2130969239.
	 */
	public static final int LabelItem_contentAlignLeft = 0;
	public static final int LabelItem_contentEditable = 1;
	public static final int LabelItem_contentFontFamily = 2;
	public static final int LabelItem_contentHint = 3;
	public static final int LabelItem_contentHintColor = 4;
	public static final int LabelItem_contentIconId = 5;
	public static final int LabelItem_contentMaxLines = 6;
	public static final int LabelItem_contentPaddingLeft = 7;
	public static final int LabelItem_contentText = 8;
	public static final int LabelItem_contentTextBold = 9;
	public static final int LabelItem_contentTextColor = 10;
	public static final int LabelItem_contentTextSize = 11;
	public static final int LabelItem_labelDrawablePadding = 12;
	public static final int LabelItem_labelIconId = 13;
	public static final int LabelItem_labelRightIconId = 14;
	public static final int LabelItem_labelText = 15;
	public static final int LabelItem_labelTextBold = 16;
	public static final int LabelItem_labelTextColor = 17;
	public static final int LabelItem_labelTextEms = 18;
	public static final int LabelItem_labelTextSize = 19;
	public static final int LabelItem_labelWidth = 20;
	public static final int LabelItem_textAlignCenter = 21;
	public static final int ListImageView_background_color = 0;
	public static final int ListImageView_padding = 1;
	public static final int ListImageView_radius = 2;
	public static final int MedalCountView_medalTextSize = 0;
	/**
	 * NumberButton_minAmount (2) selects 2130969416. CartNumberButton_cart_minAmount selects
	 * 2130968768, so similar attribute names on different views carry different ids.
	 */
	public static final int NumberButton_buttonWidth = 0;
	public static final int NumberButton_editable = 1;
	public static final int NumberButton_minAmount = 2;
	public static final int NumberButton_textSize = 3;
	public static final int NumberButton_textWidth = 4;
	public static final int OrderPriceTotalLayout_totalPriceDesc = 0;
	/**
	 * PageRefreshLayout's seven indices, 0 to 6, match its seven-element array. For example,
	 * PageRefreshLayout_pageSize = 5 selects 2130969497.
	 */
	public static final int PageRefreshLayout_canAutoLoadMore = 0;
	public static final int PageRefreshLayout_canLoadMore = 1;
	public static final int PageRefreshLayout_canLoadMoreAutoScroll = 2;
	public static final int PageRefreshLayout_canRefresh = 3;
	public static final int PageRefreshLayout_canRefreshAutoScroll = 4;
	public static final int PageRefreshLayout_pageSize = 5;
	public static final int PageRefreshLayout_useSystemLoadMore = 6;
	public static final int PartsCartBottomLayout_parts_content_layout = 0;
	public static final int PartsInvAmountLayout_status_background = 0;
	public static final int PartsInvAmountLayout_status_paddingHorizontal = 1;
	public static final int PartsInvAmountLayout_status_textColor = 2;
	public static final int PartsInvAmountLayout_status_textSize = 3;
	/**
	 * RatingLayout_minRating = 3 selects RatingLayout[3], which is 2130969419. That is the same id
	 * found at HouseRatingBar[0].
	 */
	public static final int RatingLayout_descTextSize = 0;
	public static final int RatingLayout_isDescTextBold = 1;
	public static final int RatingLayout_isRatingIndicator = 2;
	public static final int RatingLayout_minRating = 3;
	public static final int RatingLayout_ratingDesc = 4;
	public static final int RatingLayout_ratingMarginStart = 5;
	public static final int RatingLayout_ratingSizeType = 6;
	public static final int RatingLayout_ratingStepSize = 7;
	public static final int RatingLayout_ratingTextSize = 8;
	public static final int ServerCartBottomLayout_chargesVisible = 0;
	public static final int ServerCartBottomLayout_service_content_layout = 1;
	/**
	 * SpecialTwoButton_leftBtnText = 0 and HouseTwoButton_leftBtnText = 1 both lead to 2130969332.
	 * The index differs because the two arrays list different ids before it.
	 */
	public static final int SpecialTwoButton_leftBtnText = 0;
	public static final int SpecialTwoButton_leftOverWidth = 1;
	public static final int SpecialTwoButton_rightBtnText = 2;
	public static final int SpecialTwoButton_rightPercent = 3;
	public static final int StarCheckText_isGravityEnd = 0;
	public static final int StarCheckText_needStarEachOther = 1;
	public static final int StarCheckText_notStarIcon = 2;
	public static final int StarCheckText_paddingIconText = 3;
	public static final int StarCheckText_starTextColor = 4;
	public static final int StarCheckText_starTextSize = 5;
	public static final int SwipeMenuLayout_canLeftSwipe = 0;
	public static final int SwipeMenuLayout_canRightSwipe = 1;
	public static final int SwipeMenuLayout_contentView = 2;
	public static final int SwipeMenuLayout_fraction = 3;
	public static final int SwipeMenuLayout_leftMenuView = 4;
	public static final int SwipeMenuLayout_rightMenuView = 5;
	public static final int TagLayout_tagBackground = 0;
	public static final int TagLayout_tagMarginBottom = 1;
	public static final int TagLayout_tagMarginEnd = 2;
	public static final int TagLayout_tagPaddingHorizontal = 3;
	public static final int TagLayout_tagPaddingVertical = 4;
	public static final int TagLayout_tagSingleLine = 5;
	public static final int TagLayout_tagTextColor = 6;
	public static final int TotalPriceLayout_chargeTitle = 0;
	public static final int TotalPriceLayout_hasCharge = 1;
	public static final int TotalPriceLayout_priceDesc = 2;
	public static final int VerifyCodeLayout_inputPaddingHorizontal = 0;
	/**
	 * Within each array below, the ids appear in ascending numeric order. The index constants
	 * above were assigned to follow that same order.
	 */
	public static final int[] AvatarView = new int[] {
		2130969030
	};
	public static final int[] CartNumberButton = new int[] {
		2130968767, 2130968768, 2130968769, 2130968770
	};
	public static final int[] ClearEditText = new int[] {
		2130969756
	};
	public static final int[] CoinLevelView = new int[] {
		2130968828
	};
	public static final int[] CountExitTextLayout = new int[] {
		2130968930, 2130968931, 2130969404
	};
	/**
	 * The order of the elements in this array fixes the meaning of CouponsItemLayout_* indices 0
	 * through 11. Inserting or removing an id shifts every index after it.
	 */
	public static final int[] CouponsItemLayout = new int[] {
		2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
		2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949
	};
	public static final int[] ExpectTimeCardLayout = new int[] {
		2130969890
	};
	public static final int[] FrameStateLayout = new int[] {
		2130969028, 2130969049, 2130969358, 2130969472
	};
	public static final int[] HouseRatingBar = new int[] {
		2130969419, 2130969555
	};
	public static final int[] HouseSearchView = new int[] {
		2130969601, 2130969602, 2130969603
	};
	/**
	 * Holds eleven ids for HouseToolbar_* indices 0 to 10. HouseToolbar_titleContentText = 9
	 * selects 2130969896.
	 */
	public static final int[] HouseToolbar = new int[] {
		2130968648, 2130968649, 2130969199, 2130969335, 2130969583, 2130969586,
		2130969587, 2130969588, 2130969589, 2130969896, 2130969907
	};
	public static final int[] HouseTwoButton = new int[] {
		2130968727, 2130969332, 2130969582, 2130969585
	};
	/**
	 * Index k here corresponds to LabelItem_* constant k. The ids are written six per line, so
	 * index 15 is the fourth value on the third line.
	 */
	public static final int[] LabelItem = new int[] {
		2130968889, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895,
		2130968902, 2130968906, 2130968911, 2130968912, 2130968913, 2130968914,
		2130969235, 2130969236, 2130969237, 2130969239, 2130969240, 2130969241,
		2130969242, 2130969243, 2130969245, 2130969803
	};
	public static final int[] ListImageView = new int[] {
		2130968661, 2130969487, 2130969548
	};
	public static final int[] MedalCountView = new int[] {
		2130969412
	};
	public static final int[] NumberButton = new int[] {
		2130968741, 2130969020, 2130969416, 2130969864, 2130969866
	};
	public static final int[] OrderPriceTotalLayout = new int[] {
		2130969921
	};
	public static final int[] PageRefreshLayout = new int[] {
		2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130969497,
		2130969947
	};
	public static final int[] PartsCartBottomLayout = new int[] {
		2130969505
	};
	public static final int[] PartsInvAmountLayout = new int[] {
		2130969734, 2130969735, 2130969736, 2130969737
	};
	/**
	 * RatingLayout_ratingSizeType = 6 selects 2130969555, which matches HouseRatingBar[1].
	 */
	public static final int[] RatingLayout = new int[] {
		2130968974, 2130969193, 2130969198, 2130969419, 2130969553, 2130969554,
		2130969555, 2130969556, 2130969557
	};
	public static final int[] ServerCartBottomLayout = new int[] {
		2130968773, 2130969613
	};
	/**
	 * Contains 2130969334 at index 1 (SpecialTwoButton_leftOverWidth), which HouseTwoButton lacks.
	 * The other three ids are shared with it.
	 */
	public static final int[] SpecialTwoButton = new int[] {
		2130969332, 2130969334, 2130969582, 2130969585
	};
	public static final int[] StarCheckText = new int[] {
		2130969194, 2130969467, 2130969474, 2130969491, 2130969718, 2130969719
	};
	/**
	 * SwipeMenuLayout_fraction = 3 selects 2130969130. SwipeMenuLayout_leftMenuView = 4 selects
	 * 2130969333.
	 */
	public static final int[] SwipeMenuLayout = new int[] {
		2130968743, 2130968748, 2130968915, 2130969130, 2130969333, 2130969584
	};
	public static final int[] TagLayout = new int[] {
		2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797,
		2130969798
	};
	public static final int[] TotalPriceLayout = new int[] {
		2130968772, 2130969138, 2130969534
	};
	/**
	 * Has a single id, read through VerifyCodeLayout_inputPaddingHorizontal = 0.
	 */
	public static final int[] VerifyCodeLayout = new int[] {
		2130969189
	};
	/**
	 * Seven ids, paired with the VerticalTabLayout_* indices declared after the arrays. Those
	 * indices follow the same rule as the ones above even though they appear later in the class.
	 */
	public static final int[] VerticalTabLayout = new int[] {
		2130969184, 2130969185, 2130969186, 2130969187, 2130969789, 2130969790,
		2130969791
	};
	/**
	 * VerticalTabLayout indices 0 to 3 select the four consecutive ids 2130969184 to 2130969187.
	 * Indices 4 to 6 select 2130969789 to 2130969791.
	 */
	public static final int VerticalTabLayout_indicator_color = 0;
	public static final int VerticalTabLayout_indicator_corners = 1;
	public static final int VerticalTabLayout_indicator_gravity = 2;
	public static final int VerticalTabLayout_indicator_width = 3;
	public static final int VerticalTabLayout_tab_height = 4;
	public static final int VerticalTabLayout_tab_margin = 5;
	/**
	 * VerticalTabLayout_tab_mode, the highest index at 6, is one less than the seven-element
	 * VerticalTabLayout array.
	 */
	public static final int VerticalTabLayout_tab_mode = 6;
}
