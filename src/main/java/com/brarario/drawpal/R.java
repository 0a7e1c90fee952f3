package com.brarario.drawpal;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black151514_40 = 2131099714;

    public static int black151514_80 = 2131099715;

    public static int blue0090AD = 2131099717;

    public static int blue00A4C5 = 2131099718;

    public static int blue1784C7 = 2131099719;

    public static int blue2589E0 = 2131099720;

    public static int brown8B3A13 = 2131099727;

    public static int gray989996 = 2131099843;

    public static int green179415 = 2131099846;

    public static int green1B5101 = 2131099847;

    public static int redB20536 = 2131100586;

    public static int redD42957 = 2131100587;

    public static int white50 = 2131100624;

    public static int whiteE6F8FB = 2131100625;

    public static int whiteFAFAFA = 2131100626;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_bg_pencil = 2131231178;

    public static int ic_brush_crayon = 2131231180;

    public static int ic_brush_normal = 2131231181;

    public static int ic_brush_pixel = 2131231182;

    public static int ic_choose_brush = 2131231199;

    public static int img_cancle_shape = 2131231286;

    public static int small_circle = 2131231530;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int carbon = 2131755008;

    public static int cloth = 2131755009;

    public static int crayon = 2131755010;

    public static int crayondark = 2131755011;

    public static int ic_launcher = 2131755012;

    public static int ic_launcher_round = 2131755014;

    public static int icon_airbrush = 2131755015;

    public static int icon_cutting_01 = 2131755016;

    public static int icon_replace_01 = 2131755017;

    public static int img_blur = 2131755018;

    public static int img_neon = 2131755022;

    public static int lib_image_btn_bianji = 2131755027;

    public static int lib_image_btn_fuzhi = 2131755028;

    public static int lib_image_btn_guanbi = 2131755029;

    public static int lib_image_btn_mirror = 2131755030;

    public static int lib_image_btn_rotating = 2131755031;

    public static int lib_image_btn_scale = 2131755032;

    public static int oil = 2131755034;

    public static int pen_circle = 2131755035;

    public static int pen_circle_soft = 2131755036;

    public static int pen_oval = 2131755037;

    public static int pen_rect = 2131755038;

    public static int six = 2131755039;

    private mipmap() {
    }
  }
}
