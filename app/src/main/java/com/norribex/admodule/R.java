package com.norribex.admodule;

public final class R {
  private R() {}

  public static final class anim {
    public static int popdown_anim = 2130772024;

    public static int popup_anim = 2130772025;

    private anim() {}
  }

  public static final class attr {
    public static int ad_view_layout = 2130968624;

    public static int backgroundTintColor = 2130968711;

    public static int btnInstallColor = 2130968773;

    public static int btnInstallCorner = 2130968774;

    public static int btnInstallHeight = 2130968775;

    public static int space_btn_install_hor = 2130969793;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131099714;

    public static int black2D2D2D = 2131099715;

    public static int blue007BFF = 2131099716;

    public static int color_bg_green = 2131099737;

    public static int color_bottom_green = 2131099738;

    public static int color_second_text = 2131099739;

    public static int gnt_blue = 2131099797;

    public static int gnt_gray = 2131099798;

    public static int gnt_red = 2131099799;

    public static int gnt_text_primary = 2131099800;

    public static int gnt_text_secondary = 2131099801;

    public static int gnt_text_tertiary = 2131099802;

    public static int gnt_white = 2131099803;

    public static int gray6D6969 = 2131099804;

    public static int grayF4F4F4 = 2131099805;

    public static int grayF5EEE9 = 2131099806;

    public static int white = 2131100673;

    private color() {}
  }

  public static final class dimen {
    public static int _10sdp = 2131165184;

    public static int _12sdp = 2131165185;

    public static int _12ssp = 2131165186;

    public static int _14ssp = 2131165187;

    public static int _16ssp = 2131165188;

    public static int _24sdp = 2131165189;

    public static int _26sdp = 2131165190;

    public static int _30sdp = 2131165191;

    public static int _8ssp = 2131165192;

    public static int banner_height = 2131165318;

    public static int dimen_05 = 2131165386;

    public static int dimen_10 = 2131165387;

    public static int dimen_12 = 2131165388;

    public static int dimen_120 = 2131165389;

    public static int dimen_15 = 2131165390;

    public static int dimen_16 = 2131165391;

    public static int dimen_187 = 2131165392;

    public static int dimen_2 = 2131165393;

    public static int dimen_20 = 2131165394;

    public static int dimen_25 = 2131165395;

    public static int dimen_3 = 2131165396;

    public static int dimen_4 = 2131165397;

    public static int dimen_5 = 2131165398;

    public static int gnt_ad_indicator_height = 2131165405;

    public static int gnt_ad_indicator_text_size = 2131165406;

    public static int gnt_ad_indicator_width = 2131165407;

    public static int gnt_default_margin = 2131165408;

    public static int gnt_no_margin = 2131165409;

    public static int gnt_no_size = 2131165410;

    public static int gnt_small_cta_button_height = 2131165411;

    public static int gnt_text_size_large = 2131165412;

    public static int margin_main_screen = 2131165824;

    public static int size_1 = 2131166107;

    public static int size_32 = 2131166108;

    public static int size_35 = 2131166109;

    public static int size_40 = 2131166110;

    public static int size_45 = 2131166111;

    public static int size_50 = 2131166112;

    public static int size_80 = 2131166113;

    public static int text_size_20 = 2131166117;

    public static int text_size_26 = 2131166118;

    public static int txt_large = 2131166136;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_ad_btn_common = 2131231026;

    public static int bg_btn_native = 2131231027;

    public static int bg_native_banner_medium = 2131231054;

    public static int bg_native_banner_small = 2131231055;

    public static int bg_native_intro = 2131231056;

    public static int bg_native_tools = 2131231057;

    public static int bg_r16_f4f4f4 = 2131231074;

    public static int bg_rcm_text_theme = 2131231075;

    public static int bg_resource_native = 2131231076;

    public static int bg_text_ads = 2131231089;

    public static int bg_text_view_ad = 2131231090;

    public static int bg_text_view_preview = 2131231091;

    public static int bg_white_r16 = 2131231095;

    public static int ic_down = 2131231164;

    public static int id_ads = 2131231273;

    public static int text_ad = 2131231521;

    private drawable() {}
  }

  public static final class id {
    public static int ad_notification_view = 2131361880;

    public static int background = 2131361970;

    public static int body = 2131361990;

    public static int content = 2131362099;

    public static int cta = 2131362114;

    public static int headline = 2131362224;

    public static int icon = 2131362233;

    public static int imvDismiss = 2131362269;

    public static int media_view = 2131362559;

    public static int middle = 2131362566;

    public static int nativeViewMedium = 2131362602;

    public static int native_ad_view = 2131362603;

    public static int primary = 2131362679;

    public static int rating_bar = 2131362687;

    public static int secondary = 2131362746;

    public static int viewNative = 2131362970;

    private id() {}
  }

  public static final class layout {
    public static int admob_native_ad_view = 2131558444;

    public static int admob_new_native_custom = 2131558447;

    public static int banner_view_holder = 2131558461;

    public static int native_view_ads = 2131558643;

    public static int native_view_banner_medium = 2131558644;

    public static int native_view_banner_small = 2131558645;

    public static int pop_up_window_native = 2131558653;

    private layout() {}
  }

  public static final class string {
    public static int ad = 2131951643;

    private string() {}
  }

  public static final class style {
    public static int popup_window_animation = 2132018467;

    private style() {}
  }

  public static final class styleable {
    public static int CustomNativeView_ad_view_layout = 0;

    public static int CustomNativeView_backgroundTintColor = 1;

    public static int CustomNativeView_btnInstallColor = 2;

    public static int CustomNativeView_btnInstallCorner = 3;

    public static int CustomNativeView_btnInstallHeight = 4;

    public static int CustomNativeView_space_btn_install_hor = 5;

    public static int[] CustomNativeView = new int[] {
      com.norribex.admodule.R.attr.ad_view_layout,
      com.norribex.admodule.R.attr.backgroundTintColor,
      com.norribex.admodule.R.attr.btnInstallColor,
      com.norribex.admodule.R.attr.btnInstallCorner,
      com.norribex.admodule.R.attr.btnInstallHeight,
      com.norribex.admodule.R.attr.space_btn_install_hor };

    private styleable() {}
  }
}
