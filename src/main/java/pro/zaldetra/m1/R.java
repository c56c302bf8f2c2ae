package pro.zaldetra.m1;

public final class R {
  private R() {}

  public static final class color {
    private color() {}
    public static int background = 0x7f05001d;

    public static int call_green = 0x7f05002a;

    public static int call_red = 0x7f05002d;

    public static int error = 0x7f050067;

    public static int primary = 0x7f0502fe;

    public static int primary_variant = 0x7f050307;

    public static int secondary = 0x7f05030a;

    public static int surface = 0x7f05030f;

    public static int text_primary = 0x7f050316;

    public static int text_secondary = 0x7f050317;
  }

  public static final class drawable {
    private drawable() {}
    public static int badge_brand_bg = 0x7f070079;

    public static int ic_launcher_background = 0x7f0700a6;

    public static int ic_launcher_foreground_inset = 0x7f0700a7;

    public static int ic_launcher_foreground_src = 0x7f0700a8;

    public static int moc_logo = 0x7f0700c7;

    public static int moc_logo_horizontal = 0x7f0700c8;

    public static int splash_gradient_bg = 0x7f0700fc;

    public static int splash_logo_container = 0x7f0700fd;
  }

  public static final class id {
    private id() {}
    public static int btnHeaderRefresh = 0x7f08005b;

    // aapt resource value: 0x7f08005c
    public static int btnHeaderSettings = 0x7f08005c;

    // aapt resource value: 0x7f08005d
    public static int btnLogin = 0x7f08005d;

    // aapt resource value: 0x7f08005e
    public static int btnLogout = 0x7f08005e;

    // aapt resource value: 0x7f08005f
    public static int btnSaveDomain = 0x7f08005f;

    // aapt resource value: 0x7f08009f
    public static int editPassword = 0x7f08009f;

    // aapt resource value: 0x7f0800a0
    public static int editUsername = 0x7f0800a0;

    // aapt resource value: 0x7f080153
    public static int progressBarWeb = 0x7f080153;

    // aapt resource value: 0x7f080154
    public static int progressLogin = 0x7f080154;

    // aapt resource value: 0x7f080158
    public static int radioDomainPrimary = 0x7f080158;

    // aapt resource value: 0x7f080159
    public static int radioDomainSupplies = 0x7f080159;

    // aapt resource value: 0x7f08015a
    public static int radioGroupDomain = 0x7f08015a;

    // aapt resource value: 0x7f0801cd
    public static int txtAppVersion = 0x7f0801cd;

    // aapt resource value: 0x7f0801ce
    public static int txtHeaderDomain = 0x7f0801ce;

    // aapt resource value: 0x7f0801cf
    public static int txtLoginError = 0x7f0801cf;

    // aapt resource value: 0x7f0801dc
    public static int webViewMain = 0x7f0801dc;
  }

  public static final class layout {
    private layout() {}
    public static int activity_login = 0x7f0b001c;

    public static int activity_main = 0x7f0b001d;

    public static int activity_settings = 0x7f0b001e;

    public static int activity_splash = 0x7f0b001f;
  }

  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_round = 0x7f0d0001;
  }

  public static final class raw {
    private raw() {}
    public static int call_ring = 0x7f0f0000;

    public static int message_alert = 0x7f0f0002;
  }

  public static final class string {
    private string() {}
    public static int app_name = 0x7f10001c;

    // aapt resource value: 0x7f10001d
    public static int app_version = 0x7f10001d;

    // aapt resource value: 0x7f100025
    public static int call_connected = 0x7f100025;

    // aapt resource value: 0x7f100026
    public static int call_connecting = 0x7f100026;

    // aapt resource value: 0x7f100027
    public static int call_ended = 0x7f100027;

    // aapt resource value: 0x7f10002f
    public static int call_title = 0x7f10002f;

    // aapt resource value: 0x7f10004a
    public static int domain_primary = 0x7f10004a;

    // aapt resource value: 0x7f10004b
    public static int domain_supplies = 0x7f10004b;

    // aapt resource value: 0x7f10004c
    public static int downloading_update = 0x7f10004c;

    // aapt resource value: 0x7f10004e
    public static int end_call = 0x7f10004e;

    // aapt resource value: 0x7f100050
    public static int error_domain_blocked = 0x7f100050;

    // aapt resource value: 0x7f10005b
    public static int login_button = 0x7f10005b;

    // aapt resource value: 0x7f10005c
    public static int login_title = 0x7f10005c;

    // aapt resource value: 0x7f10005d
    public static int logout = 0x7f10005d;

    // aapt resource value: 0x7f1000fb
    public static int mute = 0x7f1000fb;

    // aapt resource value: 0x7f1000fe
    public static int password_hint = 0x7f1000fe;

    // aapt resource value: 0x7f100106
    public static int save_domain = 0x7f100106;

    // aapt resource value: 0x7f10010c
    public static int settings_title = 0x7f10010c;

    // aapt resource value: 0x7f100118
    public static int unmute = 0x7f100118;

    // aapt resource value: 0x7f100119
    public static int update_available_msg = 0x7f100119;

    // aapt resource value: 0x7f10011a
    public static int update_available_title = 0x7f10011a;

    // aapt resource value: 0x7f10011b
    public static int update_later = 0x7f10011b;

    // aapt resource value: 0x7f10011c
    public static int update_now = 0x7f10011c;

    // aapt resource value: 0x7f10011d
    public static int username_hint = 0x7f10011d;
  }

  public static final class style {
    private style() {}
    public static int Theme_ZaldetraERP = 0x7f110279;

    public static int Theme_ZaldetraERP_Splash = 0x7f11027a;

    public static int Theme_ZaldetraGroup = 0x7f11027b;
  }

  public static final class xml {
    private xml() {}
    public static int network_security_config = 0x7f130000;
  }
}
