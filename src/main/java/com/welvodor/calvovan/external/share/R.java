package com.welvodor.calvovan.external.share;

public final class R {
  private R() {}

  public static final class ViewId {
    public static final int fl_qr_code_result=0x7f090221;

    public static final int flt_loading=0x7f09022e;

    public static final int imageView=0x7f090268;

    public static final int iv_app_icon=0x7f0902a1;

    public static final int iv_share_pic=0x7f0902b2;

    public static final int ll_share=0x7f090372;

    public static final int lltLoading=0x7f09037d;

    public static final int recyclerView=0x7f090534;

    public static final int rlt_content=0x7f090558;

    public static final int share_iv_qr_code=0x7f0905ef;

    public static final int share_qr_layout=0x7f0905f0;

    public static final int textView=0x7f09082d;

    public static final int textView2=0x7f09082e;

    public static final int tvwLoading=0x7f090918;

    public static final int tvw_cancel=0x7f090921;

    public static final int tvw_qr_code_result=0x7f090970;

    public static final int v_divider1=0x7f090ab8;

    public static final int v_divider2=0x7f090ab9;

    private ViewId() {}
  }

  public static final class id {
    public static final int imageView=0x7f090268;

    public static final int share_iv_qr_code=0x7f0905ef;

    public static final int textView=0x7f09082d;

    private id() {}
  }

  public static final class drawable {
    public static final int share_copy_url=0x7f0803bb;

    public static final int share_dialog_bg=0x7f0803bc;

    public static final int share_feedback=0x7f0803bd;

    public static final int share_ic_download=0x7f0803be;

    public static final int share_ic_pic=0x7f0803bf;

    public static final int share_order_bottom_bg=0x7f0803c0;

    public static final int share_qq=0x7f0803c1;

    public static final int share_sina_weibo=0x7f0803c2;

    public static final int share_system=0x7f0803c3;

    public static final int share_view_status_load_bg=0x7f0803c4;

    public static final int share_view_status_load_progress_bg=0x7f0803c5;

    public static final int share_wechat=0x7f0803c6;

    public static final int share_wechat_moments=0x7f0803c7;

    private drawable() {}
  }

  public static final class layout {
    public static final int share_dialog_share=0x7f0c02bd;

    public static final int share_item_dialog_share=0x7f0c02be;

    public static final int share_order_detail_bottom_layout=0x7f0c02bf;

    private layout() {}
  }

  public static final class string {
    public static final int share_cancel=0x7f100223;

    public static final int share_copy_url=0x7f100224;

    public static final int share_download=0x7f100225;

    public static final int share_error_sdk=0x7f100226;

    public static final int share_feedback=0x7f100227;

    public static final int share_loading=0x7f100228;

    public static final int share_pic=0x7f100229;

    public static final int share_qq=0x7f100233;

    public static final int share_qr_code_desc=0x7f100234;

    public static final int share_sina_wei_bo=0x7f100235;

    public static final int share_system=0x7f100236;

    public static final int share_uninstall_tips=0x7f100238;

    public static final int share_we_chat=0x7f100239;

    public static final int share_wechat_moments=0x7f10023a;

    private string() {}
  }

  public static final class xml {
    public static final int share_provider_paths=0x7f130013;

    private xml() {}
  }
}
