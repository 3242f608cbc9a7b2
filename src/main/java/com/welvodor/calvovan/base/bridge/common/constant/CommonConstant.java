/*
 * Holds the shared string constants used as intent extra keys and as tags for the screen a
 * statistics event came from. The classes only hold the values, so pages that put and read an
 * extra must use the same constant for the value to be found.
 */
package com.welvodor.calvovan.base.bridge.common.constant;

/**
 * <b>Description:</b> 公用常量类 <br>
 */
public class CommonConstant {

  /**
   * 页面跳转参数 KEY_XXX
   */
  public static final class Intent {
    //帖子id参数
    public static final String KEY_POST_ID  = "postId";

    //附件id参数
    public static final String KEY_ATTACH_ID  = "attachId";
    //视频是否自动播放
    public static final String KEY_VIDEO_AUTOPLAY = "videoAutoplay";
    //视频是否循环播放
    public static final String KEY_VIDEO_IS_LOOP_PLAY = "videoIsLoopPlay";
    //视频播放时 播放进度标识
    public static final String KEY_VIDEO_PROGRESS = "videoProgress";
    //视频播放时 标题标识
    public static final String KEY_VIDEO_TITLE = "videoTitle";
    //视频播放时 视频地址标识
    public static final String KEY_VIDEO_URL = "videoUrl";
    //仓库参数
    public static final String KEY_WAREHOUSE_ID  = "warehouseId";
    //收藏参数
    public static final String KEY_FAVORITE_ID  = "favoriteId";
    //图片参数
    public static final String KEY_IMAGES  = "images";
    /**
     * Unlike its neighbours it has no comment; it is a plain key named for a position, grouped
     * with the image-list key above.
     */
    public static final String KEY_POSITION  = "position";

    //跳转搜索 搜索关键字
    public static final String KEY_SEARCH_TEXT = "searchText";
    //是否分享
    public static final String KEY_IS_SHARE = "isShare";

    //是否下载
    public static final String KEY_IS_DOWNLOAD = "isDownload";
  }

  /**
   * Source-page tags for statistics. SEARCH_FROM is a mutable static rather than a constant, so it
   * can be reassigned at run time and its value is shared by every reader.
   */
  public static final class StatisticsFrom {
    //来自首页
    public static final String MAINACT_HOMEFRAGMENT = "MainActivity_HomeFragment";
    //来自圈子页
    public static final String MAINACT_HOMECIRCLEFRAGMENT = "MainActivity_HomeCircleFragment";
    //来自产品页
    public static final String MAINACT_PRODUCTFRAGMENT = "MainActivity_ProductFragment";
    //搜索来源
    public static String SEARCH_FROM = "";
  }
}
