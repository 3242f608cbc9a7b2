/*
 * Holds the string constants used when building analytics events, grouped into nested static
 * classes: event type names, shared default values, keys for the top-level event fields, keys for
 * common and business parameters, and event identifiers. Each Eid class groups ids whose values
 * follow the pattern "APP_" plus five digits. Because the String fields set from literals are
 * compile-time constants, Java copies their values into the classes that use them, so a changed
 * value reaches a caller only after that caller is recompiled. EventKey.LABEL holds "eventName",
 * so code reading the key sees that text, not the field name.
 */
package com.welvodor.calvovan.external.statistics;

import java.util.HashMap;

/**
 * Declares no members of its own; callers reach the values through the nested classes, as in
 * StatisticsConstant.EventKey.EVENT_ID.
 */
public class StatisticsConstant  {

    /**
     * 事件分类.
     * 需要根据实际业务情况填写,此类不可删除
     */
    public static final class EventType {

        /**
         * 点击.
         */
        public static final String CLICK = "click";

        /**
         * 连续点击.
         */
        public static final String CONTINUOUS = "continuous";

        /**
         * 曝光.
         */
        public static final String EXPOSURE = "exposure";

        /**
         * 崩溃.
         */
        public static final String CRASH = "crash";

        /**
         * default.
         */
        public static final String STATISTICS = "statistics";
    }

    /**
     * 默认值.
     * 以下默认值不要修改,统一使用即可
     */
    public static final class DefaultValue {


        /**
         * 0.
         */
        public static final int NUM_0 = 0;

        /**
         * 1.
         */
        public static final int NUM_1 = 1;

        /**
         * null.
         */
        public static final String NULL = null;

        /**
         * null 空字符串.
         */
        public static final String NULL_CHARACTER = "";

        /**
         * 斜杠--/.
         */
        public static final String BIAS = "/";

        /**
         * paramsMap的默认值.
         */
        public static final HashMap<String, String> NULL_MAP = null;


    }

    /**
     * 公共参数对参数key.
     * 此类不可删除,不需添加内容
     */
    public static final class EventKey {

        /**
         * 事件类型.
         */
        public static final String EVENT_TYPE = "eventType";

        /**
         * 页面标识.
         */
        public static final String PAGE_NAME = "pageName";

        /**
         * 事件名称.
         */
        public static final String LABEL = "eventName";

        /**
         * 事件标识.
         */
        public static final String EVENT_ID = "eventId";

        /**
         * 公共参数key.
         */
        public static final String COMMON_PARAMS = "commonParams";

        /**
         * 业务参数key.
         */
        public static final String BUSINESS_PARAMS = "businessParams";

        /**
         * 点击耗时 (ms).
         */
        public static final String DURATION = "duration";

        /**
         * 点击次数.
         */
        public static final String TIMES = "times";

        /**
         * 点击次数&耗时EventID.
         */
        public static final String RECORD_INFORMATION = "recordInformation";

        /**
         * 点击事件位置.
         */
        public static final String LOCATION = "location";

    }

    /**
     * 公共参数key.
     * 此类不可删除,不需添加内容
     */
    public static final class CommonParamsKey {

        /**
         * 发布版本.
         */
        public static final String VER = "pVer";

        /**
         * 当前时间.
         */
        public static final String TIME = "pTime";

        /**
         * 操作系统版本.
         */
        public static final String SYS_VER = "pSysVer";

        /**
         * dev id.
         */
        public static final String DEV_ID = "pDevId";

        /**
         * dev name.
         */
        public static final String DEV_NAME = "pDevName";

        /**
         * 操作系统标识.
         */
        public static final String PLATFORM = "platform";

        /**
         * 用户标识.
         */
        public static final String UID = "pUid";

        /**
         * 网络类型.
         */
        public static final String NET_WORK = "network";

    }



    /**
     * 业务参数key.
     *
     * 需要根据实际业务情况填写
     */
    public static final class BusinessParamsKey {

        /**
         * 手机号.
         */
        public static final String SIGN_IN_ACCOUNT = "Signin_Useraccount";

        /**
         * 底部导航栏.
         */
        public static final String BOTTOM_NAVBAR = "bottom_navbar";

        /**
         * 顶部标签.
         */
        public static final String TOP_NAV_NAME = "XX_top_navname";

        /**
         * 开始时间.
         */
        public static final String START_TIME = "startTime";

        /**
         * 结束时间.
         */
        public static final String END_TIME = "endTime";

        /**
         * 搜索关键词.
         */
        public static final String SEARCH_TEXT = "searchText";

        /**
         * 搜索结果.
         */
        public static final String RESULT = "result";

        /**
         * 搜索来源.
         */
        public static final String FROM = "from";

        /**
         * 搜索栏.
         */
        public static final String APP_SEARCH = "APP_search";

        /**
         * 进入APPServer.
         */
        public static final String SERVER_SELF_ENTRANCE = "Server_Self_Entrance";

        /**
         * id.
         */
        public static final String ID = "id";

        /**
         * name.
         */
        public static final String NAME = "name";

        /**
         * 链接.
         */
        public static final String LINK = "link";

        /**
         * 操作.
         */
        public static final String OPERATE = "operate";

        /**
         * 小程序名称.
         */
        public static final String MESSAGE = "message";

        /**
         * 自定义参数1.
         */
        public static final String CLASSIFY_ID = "classifyId";

        /**
         * 自定义参数2.
         */
        public static final String CLASSIFY_NAME = "classifyName";
    }

    /**
     * 事件标识
     */

    public static final class EidV1R1{
        /**
         * 点击设备运行控制间区域监控
         */
        public static final String ID_1 = "APP_00001";

        /**
         * The only value in this class not in the "APP_" form; the trailing underscore keeps the
         * name apart from ID_1.
         */
        public static final String ID_1_ = "-1";

        /**
         * 滑动点击氛围灯
         */
        public static final String ID_2 = "APP_00002";

        /**
         * 切换集中监控项目
         */
        public static final String ID_3 = "APP_00003";

        /**
         * 切换摄像头
         */
        public static final String ID_4 = "APP_00004";

        /**
         * The value is the number in the field name padded to five digits, ID_16 giving
         * "APP_00016"; the same name ID_16 in EidV1R1_11 holds "APP_30016", so the enclosing class
         * decides which string is used.
         */
        public static final String ID_16 = "APP_00016";

        /**
         * 查看更多设备眼睛按钮
         */
        public static final String ID_25 = "APP_00025";

        /**
         * 设备图标点击
         */
        public static final String ID_26 = "APP_00026";

        /**
         * 添加项目点击
         */
        public static final String ID_50 = "APP_00050";


    }

    /**
     * Numbers its ids from ID_51 to ID_99 as "APP_00051" through "APP_00099", all above the
     * highest value in EidV1R1, "APP_00050", so no id string here repeats one from that class.
     */
    public static final class EidV1R1_6{
        /**
         * 返回设备筛选页
         */
        public static final String ID_51 = "APP_00051";
        /**
         * 进入添加设备页面
         */
        public static final String ID_52 = "APP_00052";
        /**
         * 取消添加设备
         */
        public static final String ID_53 = "APP_00053";
        /**
         * 扫码二维码
         */
        public static final String ID_54 = "APP_00054";
        /**
         * 手动输入SN码
         */
        public static final String ID_55 = "APP_00055";
        /**
         * 下一步
         */
        public static final String ID_56 = "APP_00056";
        /**
         * 响应接口依据sn 既是仓库 拉取资质 资质进入详情 无资质拒绝
         */
        public static final String ID_57 = "APP_00057";
        /**
         * 菜单
         */
        public static final String ID_58 = "APP_00058";
        /**
         * ID_59 through ID_64 form an unbroken run, each value being its name's number padded to
         * five digits, for example ID_62 giving "APP_00062".
         */
        public static final String ID_59 = "APP_00059";
        public static final String ID_60 = "APP_00060";
        public static final String ID_61 = "APP_00061";
        public static final String ID_62 = "APP_00062";
        public static final String ID_63 = "APP_00063";
        public static final String ID_64 = "APP_00064";
        /**
         * 意见与反馈
         */
        public static final String ID_65 = "APP_00065";
        /**
         * 使用帮助
         */
        public static final String ID_66 = "APP_00066";
        public static final String ID_67 = "APP_00067";
        /**
         * 个人中心
         */
        public static final String ID_68 = "APP_00068";
        /**
         * 设备库也、
         */
        public static final String ID_69 = "APP_00069";
        /**
         * 添加设备
         */
        public static final String ID_70 = "APP_00070";
        /**
         * 设备列表
         */
        public static final String ID_71 = "APP_00071";
        /**
         * 刷新
         */
        public static final String ID_72 = "APP_00072";
        /**
         * 设备异常
         */
        public static final String ID_73 = "APP_00073";
        /**
         * 近一个月次
         */
        public static final String ID_74 = "APP_00074";
        /**
         * 加载更多
         */
        public static final String ID_75 = "APP_00075";
        /**
         * 近三个月
         */
        public static final String ID_76 = "APP_00076";
        /**
         * 加载更多
         */
        public static final String ID_77 = "APP_00077";
        /**
         * 近半年
         */
        public static final String ID_78 = "APP_00078";
        /**
         * 加载更多
         */
        public static final String ID_79 = "APP_00079";
        /**
         * 透传参数 来及上一级
         */
        public static final String ID_80 = "APP_00080";
        /**
         * 应用权限
         */
        public static final String ID_81 = "APP_00081";
        /**
         * 绑定手机
         */
        public static final String ID_82 = "APP_00082";
        /**
         * 关于我们 (查看更新)   取决于我们实现的组件最高能力 有更新包 进入更新
         */
        public static final String ID_83 = "APP_00083";

        public static final String ID_84 = "APP_00084";
        /**
         * 设备详情页面
         */
        public static final String ID_85 = "APP_00085";
        /**
         * 封装器
         */
        public static final String ID_86 = "APP_00086";
        /**
         * TAB 性能
         */
        public static final String ID_87 = "APP_00087";
        /**
         * TBA 故障
         */
        public static final String ID_88 = "APP_00088";
        public static final String ID_89 = "APP_00089";
        public static final String ID_90 = "APP_00090";
        /**
         * 抽屉
         */
        public static final String ID_91 = "APP_00091";
        /**
         * 附加权限功能
         */
        public static final String ID_92 = "APP_00092";
        /**
         * ID_93 to ID_97 are five consecutive values, "APP_00093" to "APP_00097", placed between
         * the extra-permission id ID_92 and the developer id ID_98.
         */
        public static final String ID_93 = "APP_00093";
        public static final String ID_94 = "APP_00094";
        public static final String ID_95 = "APP_00095";
        public static final String ID_96 = "APP_00096";
        public static final String ID_97 = "APP_00097";
        /**
         * 开发者
         */
        public static final String ID_98 = "APP_00098";
        /**
         * HTTP 结果页面
         */
        public static final String ID_99 = "APP_00099";


    }

    /**
     * Uses the 30000 block: a two-digit name suffix is padded into "APP_300NN", so ID_01 gives
     * "APP_30001" and ID_31 gives "APP_30031". Its names ID_16, ID_25 and ID_26 repeat names in
     * EidV1R1, and ID_01 to ID_21 repeat names in EidV1R2_23, which uses "APP_400NN", all with
     * different values, so these names must be qualified by their class.
     */
    public static final class EidV1R1_11{
        /**
         * 应用首页
         */
        public static final String ID_01 = "APP_30001";
        /**
         * 设备筛选
         */
        public static final String ID_02 = "APP_30002";
        /**
         * 设备筛选 (状态点击)
         */
        public static final String ID_03 = "APP_30003";
        /**
         * 关键词查询
         */
        public static final String ID_04 = "APP_30004";
        /**
         * 关键词查询 -清楚SN
         */
        public static final String ID_05 = "APP_30005";
        /**
         * 个人中心
         */
        public static final String ID_06 = "APP_30006";
        /**
         * 个人中心-编辑手机号
         */
        public static final String ID_07 = "APP_30007";
        /**
         * 个性中心 个人信息
         */
        public static final String ID_08 = "APP_30008";
        /**
         * 个人信息-用户名
         */
        public static final String ID_09 = "APP_30009";
        /**
         * 个人信息-修改密码
         */
        public static final String ID_10 = "APP_30010";
        /**
         * 应用详情-应用导航移动
         */
        public static final String ID_11 = "APP_30011";
        /**
         * 应用详情 - 告警中心
         */
        public static final String ID_12 = "APP_30012";
        /**
         * 应用详情-设备监控
         */
        public static final String ID_13 = "APP_30013";
        /**
         * 应用详情-用电统计
         */
        public static final String ID_14 = "APP_30014";
        /**
         * 页面专属功能（特有）
         */
        public static final String ID_15 = "APP_30015";
        /**
         * 扫一扫
         */
        public static final String ID_16 = "APP_30016";
        /**
         * 未读消息-跳转消息详情
         */
        public static final String ID_17 = "APP_30017";
        /**
         * 已读-跳转消息详情
         */
        public static final String ID_18 = "APP_30018";
        /**
         * 应用菜单-导航跳转（跳转不同页面对应导航）
         */
        public static final String ID_19 = "APP_30019";
        /**
         *点击刷新图标（刷新页面数据）
         */
        public static final String ID_20 = "APP_30020";
        /**
         * 搜索区-分享
         */
        public static final String ID_21 = "APP_30021";
        /**
         *应用 - 切换应用
         */
        public static final String ID_22 = "APP_30022";
        /**
         *应用-设备故障
         */
        public static final String ID_23 = "APP_30023";
        /**
         *应用-舒服器性能
         */
        public static final String ID_24 = "APP_30024";
        /**
         *应用统计-选择日期
         */
        public static final String ID_25 = "APP_30025";
        /**
         *应用统计-实际数据-切换到温度
         */
        public static final String ID_26 = "APP_30026";
        /**
         *应用统计-实际数据-切换到湿度
         */
        public static final String ID_27 = "APP_30027";
        /**
         *应用统计-实际数据-切换到噪音
         */
        public static final String ID_28 = "APP_30028";
        /**
         *应用统计-实际数据-切换到颗粒
         */
        public static final String ID_29 = "APP_30029";
        /**
         *应用统计-实际数据-点击某一条数据点
         */
        public static final String ID_30 = "APP_30030";
        /**
         * 设备筛选选择时间
         */
        public static final String ID_31 = "APP_30031";
    }
    /**
     * 事件标识
     */
    public static final class EidV1R2_23{
        /**
         * 点击资讯分类
         */
        public static final String ID_01 = "APP_40001";
        /**
         * 点击资讯
         */
        public static final String ID_02 = "APP_40002";
        /**
         * 资讯-点赞
         */
        public static final String ID_03 = "APP_40003";
        /**
         * 资讯-取消点赞
         */
        public static final String ID_04 = "APP_40004";
        /**
         * 资讯-分享
         */
        public static final String ID_05 = "APP_40005";
        /**
         * 规模化事件-点击私聊icon
         */
        public static final String ID_06 = "APP_40006";
        /**
         * 切换年/月/周
         */
        public static final String ID_07 = "APP_40007";
        /**
         * 切换时间日期
         */
        public static final String ID_08 = "APP_40008";
        /**
         * 点击减号跳转调整设备系数页
         */
        public static final String ID_09 = "APP_40009";
        /**
         * 调整设备系数页面重置系数
         */
        public static final String ID_10 = "APP_40010";
        /**
         * 调整设备系数页面确定
         */
        public static final String ID_11 = "APP_40011";
        /**
         * 点击日历图标
         */
        public static final String ID_12 = "APP_40012";
        /**
         * 日历页面点击确定
         */
        public static final String ID_13 = "APP_40013";
        /**
         * 弹出分享弹窗
         */
        public static final String ID_14 = "APP_40014";
        /**
         * 分享页面点击保存图片按钮
         */
        public static final String ID_15 = "APP_40015";
        /**
         * 月份下弹清零浮层
         */
        public static final String ID_16 = "APP_40016";
        /**
         * 年份下弹清零浮层
         */
        public static final String ID_17 = "APP_40017";
        /**
         * 电力洞察-能耗页面
         */
        public static final String ID_18 = "APP_40018";
        /**
         * 电力洞察-告警页面-点击复制二维码
         */
        public static final String ID_19 = "APP_40019";
        /**
         * 电力洞察-告警页面-点击分享
         */
        public static final String ID_20 = "APP_40020";
        /**
         * 电力洞察-告警页面-点击备注时间
         */
        public static final String ID_21 = "APP_40021";
        /**
         * 切换头条
         */
        public static final String ID_50001 = "APP_50001";
        /**
         * 点击更多跳转到原文
         */
        public static final String ID_50002 = "APP_50002";
        /**
         * 滑动跳转原文
         */
        public static final String ID_50003 = "APP_50003";
        /**
         * 点击返回键回到头条
         */
        public static final String ID_50004 = "APP_50004";
    }

    /**
     * 智能客服切换icon
     */
    public static final class EidV1R2_36{
        /**
         * 智能客服切换icon
         */
        public static final String ID_40022 = "APP_40022";
    }

    /**
     * 智能客服会话
     */
    public static final class EidV1R2_38{
        /**
         * 智能客服会话
         */
        public static final String ID_50005 = "APP_50005";
    }
}
