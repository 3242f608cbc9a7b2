/*
 * Mirrors view ids from the base module's R.id class as fields of this class. Each field simply
 * takes the value of the R.id field of the same name, so no id is added or changed here. Lookups
 * made with these fields therefore find the same views as lookups made with R.id directly.
 */
package app.res;

public final class ViewIds {

    /**
     * Each field reads an R.id field by name, so renaming or removing that id in the resources
     * breaks compilation here instead of failing later at runtime.
     */
    public static final int addressView = com.welvodor.calvovan.base.R.id.addressView;
    public static final int et_name = com.welvodor.calvovan.base.R.id.et_name;
    public static final int et_phone = com.welvodor.calvovan.base.R.id.et_phone;
    public static final int et_road = com.welvodor.calvovan.base.R.id.et_road;
    public static final int flexbox_layout = com.welvodor.calvovan.base.R.id.flexbox_layout;
    public static final int iv_edit = com.welvodor.calvovan.base.R.id.iv_edit;
    public static final int ll_add = com.welvodor.calvovan.base.R.id.ll_add;
    public static final int ll_add_container = com.welvodor.calvovan.base.R.id.ll_add_container;
    public static final int recyclerView = com.welvodor.calvovan.base.R.id.recyclerView;
    public static final int refreshLayout = com.welvodor.calvovan.base.R.id.refreshLayout;
    public static final int stateLayout = com.welvodor.calvovan.base.R.id.stateLayout;
    public static final int sw_default = com.welvodor.calvovan.base.R.id.sw_default;
    public static final int toolbar = com.welvodor.calvovan.base.R.id.toolbar;
    public static final int tv_default = com.welvodor.calvovan.base.R.id.tv_default;
    public static final int tv_enterprise_type = com.welvodor.calvovan.base.R.id.tv_enterprise_type;
    public static final int tv_industry_attr = com.welvodor.calvovan.base.R.id.tv_industry_attr;
    public static final int tv_name = com.welvodor.calvovan.base.R.id.tv_name;
    public static final int tv_pca = com.welvodor.calvovan.base.R.id.tv_pca;
    public static final int tv_phone = com.welvodor.calvovan.base.R.id.tv_phone;
    public static final int tv_road = com.welvodor.calvovan.base.R.id.tv_road;
    public static final int tv_save = com.welvodor.calvovan.base.R.id.tv_save;

    /**
     * tvw_name and tv_name read two different R.id fields, so neither is an alias of the other and
     * they are not interchangeable.
     */
    public static final int tvw_name = com.welvodor.calvovan.base.R.id.tvw_name;

    public static final int v_cover = com.welvodor.calvovan.base.R.id.v_cover;
    public static final int v_divider = com.welvodor.calvovan.base.R.id.v_divider;
    public static final int v_top = com.welvodor.calvovan.base.R.id.v_top;
}
