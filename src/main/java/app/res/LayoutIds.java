/*
 * Re-exports layout resource ids from the base module's R.layout class under the same names, so
 * code in this package can refer to them directly.
 */
package app.res;

public final class LayoutIds {

    public static final int activity_address_edit = com.welvodor.calvovan.base.R.layout.activity_address_edit;
    public static final int activity_address_list = com.welvodor.calvovan.base.R.layout.activity_address_list;
    public static final int address_item = com.welvodor.calvovan.base.R.layout.address_item;
    public static final int address_item_layout = com.welvodor.calvovan.base.R.layout.address_item_layout;

}
