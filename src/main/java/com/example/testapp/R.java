package com.example.testapp;

public final class R {

  private R() {}

  public static final class attr {

    public static int ad_view_layout = 0x7f04002d;
    public static int backgroundColor = 0x7f04007a;
    public static int backgroundTintColor = 0x7f040083;
    public static int barHeight = 0x7f040096;
    public static int barRadius = 0x7f040098;
    public static int btnInstallColor = 0x7f0400c0;
    public static int btnInstallCorner = 0x7f0400c1;
    public static int btnInstallHeight = 0x7f0400c2;
    public static int clockwise = 0x7f04011c;
    public static int colorEntries = 0x7f040138;
    public static int corner = 0x7f04018c;
    public static int dampingRatio = 0x7f0401ad;
    public static int defaultImage = 0x7f0401b3;
    public static int dotClickable = 0x7f0401cf;
    public static int dotColor = 0x7f0401d0;
    public static int dotCornerRadius = 0x7f0401d1;
    public static int dotElevation = 0x7f0401d2;
    public static int dotSelectedColor = 0x7f0401d3;
    public static int dotSize = 0x7f0401d4;
    public static int dotSpacing = 0x7f0401d5;
    public static int dotStrokeColor = 0x7f0401d6;
    public static int dotStrokeWidth = 0x7f0401d7;
    public static int dotWidthFactor = 0x7f0401d8;
    public static int enabled = 0x7f040203;
    public static int firstValue = 0x7f04023f;
    public static int font_Typeface = 0x7f04026f;
    public static int gradientEndColor = 0x7f04027a;
    public static int gradientStartColor = 0x7f04027b;
    public static int iconBackgroundColor = 0x7f040294;
    public static int iconBackgroundColorStateChecked = 0x7f040295;
    public static int iconColor = 0x7f040296;
    public static int iconColorStateChecked = 0x7f040297;
    public static int iconPadding = 0x7f04029a;
    public static int iconPaddingOnSize = 0x7f04029b;
    public static int iconRadius = 0x7f04029c;
    public static int iconSize = 0x7f04029d;
    public static int iconSrc = 0x7f04029f;
    public static int imageEnabled = 0x7f0402a9;
    public static int isInfinite = 0x7f0402ba;
    public static int libCornerRadius = 0x7f040332;
    public static int max = 0x7f040396;
    public static int maxImage = 0x7f04039c;
    public static int min = 0x7f0403ad;
    public static int minImage = 0x7f0403b0;
    public static int orientation = 0x7f0403ff;
    public static int points = 0x7f040421;
    public static int progress = 0x7f040438;
    public static int progressColor = 0x7f04043b;
    public static int progressMode = 0x7f04043c;
    public static int roundCorner = 0x7f040456;
    public static int shadowColor = 0x7f04046f;
    public static int shadowRadius = 0x7f040470;
    public static int space_btn_install_hor = 0x7f0404ad;
    public static int startProgress = 0x7f0404e3;
    public static int step = 0x7f0404f0;
    public static int stiffness = 0x7f0404f1;
    public static int strokeColor = 0x7f0404f2;
    public static int strokeWidth = 0x7f0404f3;
    public static int textBottomPadding = 0x7f04055a;
    public static int textColor = 0x7f04055b;
    public static int textColorStateChecked = 0x7f04055e;
    public static int textEnabled = 0x7f04055f;
    public static int textRelative = 0x7f04056f;
    public static int textSize = 0x7f040570;
    public static int thumbRadius = 0x7f04057f;
    public static int thumbSize = 0x7f040580;
    public static int thumbStrokeColor = 0x7f040581;
    public static int thumbStrokeWidth = 0x7f040582;
    public static int touchDisabled = 0x7f0405af;
    public static int viewRadius = 0x7f0405d3;

    private attr() {}
  }

  public static final class color {

    public static int bg_item_component_unselected = 0x7f060040;

    public static int black = 0x7f060041;

    public static int colorPrimary = 0x7f06005c;

    public static int color_094BD8 = 0x7f06005d;

    public static int color_1D263B = 0x7f06005e;

    public static int color_1D2939 = 0x7f06005f;

    public static int color_222220 = 0x7f060060;

    public static int color_3C405D = 0x7f060061;
    public static int color_4983FF = 0x7f060062;
    public static int color_4FF422 = 0x7f060063;
    public static int color_5451FF = 0x7f060064;
    public static int color_5E6792 = 0x7f060065;
    public static int color_656664 = 0x7f060066;
    public static int color_696969_70 = 0x7f060067;

    public static int color_7242F9 = 0x7f060068;

    public static int color_8459FF = 0x7f060069;
    public static int color_8A64E8 = 0x7f06006a;
    public static int color_989996 = 0x7f06006b;
    public static int color_AEAEAE = 0x7f06006c;
    public static int color_B587FF = 0x7f06006d;
    public static int color_B5B3B9 = 0x7f06006e;
    public static int color_C3E8FF = 0x7f06006f;
    public static int color_CA59FF = 0x7f060070;
    public static int color_CA65FF = 0x7f060071;
    public static int color_CACCC8 = 0x7f060072;

    public static int color_CED0D4 = 0x7f060073;

    public static int color_D4D4D4_30 = 0x7f060074;

    public static int color_D5DBDC = 0x7f060075;

    public static int color_D6E1E8 = 0x7f060076;

    public static int color_E5DEFF = 0x7f060077;

    public static int color_F32C2C = 0x7f060078;
    public static int color_F6F4FF = 0x7f060079;
    public static int color_F9FAFB = 0x7f06007a;
    public static int color_FDFDFD = 0x7f06007b;
    public static int color_FEFFFB = 0x7f06007c;

    public static int color_FF4242 = 0x7f06007d;

    public static int color_FF9900 = 0x7f06007e;
    public static int color_trans = 0x7f060082;
    public static int ic_launcher_background = 0x7f0600ca;

    public static int item_main_menu_selected = 0x7f0600cb;

    public static int item_main_menu_unselected = 0x7f0600cc;
    public static int lavender = 0x7f0600cd;
    public static int name_414B7B = 0x7f060396;

    public static int neutral_color_02 = 0x7f060397;

    public static int neutral_color_08 = 0x7f060398;
    public static int primary_color = 0x7f06039d;
    public static int purple_200 = 0x7f0603a6;
    public static int purple_500 = 0x7f0603a7;
    public static int purple_700 = 0x7f0603a8;
    public static int secondary_color_2 = 0x7f0603ae;
    public static int teal_200 = 0x7f0603b9;
    public static int teal_700 = 0x7f0603ba;
    public static int transparent = 0x7f0603bd;
    public static int white = 0x7f0603cf;

    public static int window_bg_color = 0x7f0603d3;

    private color() {}
  }

  public static final class dimen {

    public static int big_spacing = 0x7f07007d;

    public static int component_inside_emoji_size = 0x7f07008b;
    public static int content_size = 0x7f07008c;
    public static int corner_alert_dialog = 0x7f07008d;
    public static int gigantic_spacing = 0x7f0700c5;
    public static int header1_size = 0x7f0700c6;
    public static int header2_size = 0x7f0700c7;
    public static int header3_size = 0x7f0700c8;
    public static int huge_spacing = 0x7f0700d0;
    public static int icon_padding_main_menu = 0x7f0700d1;
    public static int icon_padding_on_size_main_menu = 0x7f0700d2;
    public static int icon_padding_standard = 0x7f0700d3;
    public static int icon_radius_standard = 0x7f0700d4;
    public static int icon_size_large = 0x7f0700d5;
    public static int icon_size_main_menu = 0x7f0700d6;
    public static int icon_size_of_info = 0x7f0700d7;
    public static int icon_size_standard = 0x7f0700d8;

    public static int large_spacing = 0x7f0700dc;

    public static int native_ad_corner = 0x7f070357;
    public static int native_ad_height_button = 0x7f070358;
    public static int native_ad_text_size_button = 0x7f070359;
    public static int offset_bg_shadow = 0x7f070369;
    public static int offset_space_home_bottom = 0x7f07036a;
    public static int padding_button_menu_item_record = 0x7f07036b;
    public static int radius_bg_list_sticker = 0x7f070373;
    public static int radius_bg_share_sticker_menu = 0x7f070374;
    public static int radius_item_layer = 0x7f070375;
    public static int radius_pack = 0x7f070376;
    public static int radius_pack_custom = 0x7f070377;
    public static int radius_pack_mini = 0x7f070378;
    public static int radius_pack_small = 0x7f070379;
    public static int radius_tab_section = 0x7f07037a;

    public static int small_spacing = 0x7f070767;

    public static int teeny_spacing = 0x7f070768;

    public static int text_size_main_menu = 0x7f07079e;
    public static int text_size_of_info = 0x7f07079f;
    public static int text_size_standard = 0x7f0707a0;

    public static int tiny_spacing = 0x7f0707a1;

    public static int title_main_size = 0x7f0707a2;

    private dimen() {}
  }

  public static final class drawable {

    public static int banner_1 = 0x7f080148;
    public static int banner_2 = 0x7f080149;
    public static int bg_353535_50_corner_16 = 0x7f08014b;
    public static int bg_353535_corner_16 = 0x7f08014c;
    public static int bg_4983ff_corner_16 = 0x7f08014d;
    public static int bg_4983ff_corner_8 = 0x7f08014e;
    public static int bg_8a64e8_corner_16 = 0x7f08014f;
    public static int bg_8a64e8_corner_8 = 0x7f080150;
    public static int bg_989996_corner_16 = 0x7f080151;
    public static int bg_app = 0x7f080152;
    public static int bg_btn_native = 0x7f080153;
    public static int bg_btn_video_state = 0x7f080154;
    public static int bg_button_blue = 0x7f080155;
    public static int bg_button_native = 0x7f080156;
    public static int bg_button_normal = 0x7f080157;
    public static int bg_button_spent = 0x7f080158;

    public static int bg_category_common = 0x7f080159;

    public static int bg_choose_pen = 0x7f08015a;

    public static int bg_content = 0x7f08015b;

    public static int bg_default = 0x7f08015d;
    public static int bg_default_trans_template = 0x7f08015e;

    public static int bg_dropdown = 0x7f08015f;

    public static int bg_e5deff_corner_16 = 0x7f080160;
    public static int bg_ece5ff_corner_16 = 0x7f080161;
    public static int bg_f0f2f4_corner_12 = 0x7f080162;
    public static int bg_f6f4ff_corner_16 = 0x7f080163;
    public static int bg_ff4242_corner_16 = 0x7f080164;
    public static int bg_function_sketch = 0x7f080165;
    public static int bg_function_sketch_new = 0x7f080166;
    public static int bg_gradient_b24fe1_603dc2 = 0x7f080167;
    public static int bg_gradient_border_rounded = 0x7f080168;
    public static int bg_gradient_primary_ripple = 0x7f080169;
    public static int bg_hide_or_show_function_state = 0x7f08016a;
    public static int bg_item_scale_state = 0x7f08016b;
    public static int bg_like = 0x7f08016c;
    public static int bg_lock_or_unlock_state = 0x7f08016d;
    public static int bg_music_state = 0x7f08016e;
    public static int bg_native_banner_small = 0x7f080171;
    public static int bg_native_banner_small_dark = 0x7f080173;
    public static int bg_native_media_no_corner = 0x7f080175;
    public static int bg_native_small = 0x7f080176;
    public static int bg_native_transparent_stroke_3c3c3c = 0x7f080177;
    public static int bg_origin_or_line_state = 0x7f080178;
    public static int bg_r16_f4f4f4 = 0x7f080179;
    public static int bg_resource_native = 0x7f08017d;
    public static int bg_selected_dropdown = 0x7f08017e;
    public static int bg_stroke_1_989996 = 0x7f08017f;
    public static int bg_stroke_black_corner_16 = 0x7f080180;
    public static int bg_style_type = 0x7f080181;
    public static int bg_suggestion_un_selected = 0x7f080182;
    public static int bg_text_selected_corner_16 = 0x7f080185;
    public static int bg_text_state = 0x7f080186;

    public static int bg_text_view_ad = 0x7f080187;

    public static int bg_text_view_preview = 0x7f080189;

    public static int bg_title_selected = 0x7f08018a;
    public static int bg_title_un_selected = 0x7f08018b;
    public static int bg_tool_corner_16 = 0x7f08018c;
    public static int bg_top_rounded_select_color = 0x7f08018d;
    public static int bg_upload_photo = 0x7f08018e;
    public static int bg_white_corner_16 = 0x7f08018f;
    public static int bg_white_r16 = 0x7f080190;
    public static int brush = 0x7f080192;
    public static int custom_progress_bar = 0x7f0801ae;
    public static int custom_progress_bar_horizontal_start = 0x7f0801af;
    public static int drawable_note = 0x7f0801b6;
    public static int ic_1 = 0x7f0801b9;
    public static int ic_2 = 0x7f0801ba;
    public static int ic_3 = 0x7f0801bb;
    public static int ic_ab = 0x7f0801bc;
    public static int ic_action_camera = 0x7f0801bd;
    public static int ic_add = 0x7f0801be;
    public static int ic_add_color = 0x7f0801bf;
    public static int ic_angle = 0x7f0801c0;
    public static int ic_anime = 0x7f0801c1;
    public static int ic_arrow = 0x7f0801c2;
    public static int ic_arrow_down = 0x7f0801c4;
    public static int ic_arrow_right = 0x7f0801c7;
    public static int ic_back = 0x7f0801c8;
    public static int ic_bg_empty = 0x7f0801c9;
    public static int ic_brush = 0x7f0801cb;
    public static int ic_brush_selected = 0x7f0801cf;
    public static int ic_brush_state = 0x7f0801d0;
    public static int ic_brush_unselected = 0x7f0801d1;
    public static int ic_camera_selected = 0x7f0801d8;
    public static int ic_camera_state = 0x7f0801d9;
    public static int ic_camera_unselected = 0x7f0801da;
    public static int ic_cancel = 0x7f0801db;
    public static int ic_cancel_option = 0x7f0801dd;
    public static int ic_cancel_with_bound = 0x7f0801de;
    public static int ic_circle = 0x7f0801e0;
    public static int ic_color = 0x7f0801e3;
    public static int ic_create = 0x7f0801e4;
    public static int ic_draw_color = 0x7f0801e6;
    public static int ic_draw_on_wall = 0x7f0801e7;
    public static int ic_draw_selected = 0x7f0801e8;
    public static int ic_draw_unselected = 0x7f0801e9;
    public static int ic_drawn = 0x7f0801ea;
    public static int ic_earser_unselected = 0x7f0801eb;
    public static int ic_empty_list = 0x7f0801ec;
    public static int ic_eraser_selected = 0x7f0801ed;
    public static int ic_eraser_state = 0x7f0801ee;
    public static int ic_favourite = 0x7f0801ef;
    public static int ic_flash_selected = 0x7f0801f0;
    public static int ic_flash_state = 0x7f0801f1;
    public static int ic_flash_unselected = 0x7f0801f2;
    public static int ic_flip = 0x7f0801f3;
    public static int ic_hide_function = 0x7f0801f4;
    public static int ic_info_setting = 0x7f0801f5;
    public static int ic_infor = 0x7f0801f6;
    public static int ic_launcher_background = 0x7f0801f8;
    public static int ic_launcher_foreground = 0x7f0801f9;
    public static int ic_like = 0x7f0801fa;
    public static int ic_line = 0x7f0801fb;
    public static int ic_lock = 0x7f0801fc;
    public static int ic_music_selected = 0x7f080204;
    public static int ic_music_setting = 0x7f080205;
    public static int ic_music_unselected = 0x7f080206;

    public static int ic_opa_unselected = 0x7f080208;

    public static int ic_opacity_draw = 0x7f080209;
    public static int ic_opacity_high = 0x7f08020a;
    public static int ic_opacity_low = 0x7f08020b;
    public static int ic_opacity_selected = 0x7f08020c;
    public static int ic_opacity_state = 0x7f08020d;
    public static int ic_pentagon = 0x7f08020e;
    public static int ic_person = 0x7f08020f;
    public static int ic_privacy = 0x7f080210;
    public static int ic_rate = 0x7f080211;
    public static int ic_rectangle = 0x7f080212;
    public static int ic_redo = 0x7f080213;
    public static int ic_rool = 0x7f080214;
    public static int ic_room_state = 0x7f080215;
    public static int ic_scale_selected = 0x7f080216;
    public static int ic_scale_state = 0x7f080217;
    public static int ic_scale_unselected = 0x7f080218;
    public static int ic_setting = 0x7f08021a;
    public static int ic_shap_star = 0x7f08021b;
    public static int ic_shape_selected = 0x7f08021c;
    public static int ic_shape_state = 0x7f08021d;
    public static int ic_shape_unselected = 0x7f08021e;
    public static int ic_share = 0x7f08021f;
    public static int ic_share_setting = 0x7f080220;
    public static int ic_size_draw = 0x7f080221;
    public static int ic_spent = 0x7f080222;
    public static int ic_star_selected = 0x7f080223;
    public static int ic_star_state = 0x7f080224;
    public static int ic_star_unselected = 0x7f080225;

    public static int ic_swatch = 0x7f080226;

    public static int ic_take_video = 0x7f080227;
    public static int ic_term = 0x7f080228;
    public static int ic_test = 0x7f080229;
    public static int ic_tick = 0x7f08022a;
    public static int ic_tool_zoom = 0x7f08022b;
    public static int ic_tool_zoom_selected = 0x7f08022c;
    public static int ic_triangle = 0x7f08022d;
    public static int ic_undo = 0x7f08022e;
    public static int ic_unlike = 0x7f08022f;
    public static int ic_unlock = 0x7f080230;
    public static int ic_upload = 0x7f080231;
    public static int ic_version = 0x7f080232;
    public static int ic_video_live = 0x7f080233;
    public static int ic_visible = 0x7f080234;
    public static int img_camera_option = 0x7f080235;
    public static int img_create = 0x7f080237;
    public static int img_gallery_option = 0x7f080238;
    public static int img_gift_countdown = 0x7f080239;
    public static int img_intro_1 = 0x7f08023a;
    public static int img_intro_2 = 0x7f08023b;
    public static int img_intro_3 = 0x7f08023c;
    public static int img_middle = 0x7f08023d;
    public static int img_text_option = 0x7f08023e;
    public static int item_draw_state = 0x7f080240;
    public static int item_favorite_state = 0x7f080241;
    public static int progress_bg = 0x7f080329;

    private drawable() {}
  }

  public static final class font {

    public static int attack = 0x7f090000;
    public static int cute = 0x7f090001;
    public static int deer = 0x7f090002;
    public static int dragon = 0x7f090003;
    public static int extrao = 0x7f090004;
    public static int fonstars = 0x7f090005;
    public static int hangyaku = 0x7f090006;
    public static int hunny = 0x7f090007;
    public static int japan = 0x7f090008;
    public static int kioshima = 0x7f090009;
    public static int koplack = 0x7f09000a;
    public static int love = 0x7f09000b;
    public static int manga = 0x7f09000c;
    public static int ninja = 0x7f09000f;
    public static int onepiece = 0x7f090012;
    public static int pokemon = 0x7f090013;
    public static int poly_regular = 0x7f090014;
    public static int pompiere_regular = 0x7f090015;
    public static int pontano_regular = 0x7f090016;
    public static int poor_regular = 0x7f090017;
    public static int poppins_bold = 0x7f090018;
    public static int poppins_medium = 0x7f090019;
    public static int poppins_regular = 0x7f09001a;
    public static int poppins_semibold = 0x7f09001b;
    public static int port_lligat_regular = 0x7f09001c;
    public static int porter_block = 0x7f09001d;
    public static int post_extrabold = 0x7f09001e;
    public static int potta_regular = 0x7f09001f;
    public static int racing_regular = 0x7f090020;
    public static int raimoen = 0x7f090021;
    public static int roback = 0x7f090022;
    public static int sansita_400 = 0x7f090024;
    public static int sf_pro_semi_bold_600 = 0x7f090025;
    public static int thekanzie = 0x7f090026;
    public static int wolf = 0x7f090027;
    public static int wonder = 0x7f090028;

    private font() {}
  }

  public static final class id {

    public static int act_draw_on_paper = 0x7f0a0030;

    public static int act_sketch = 0x7f0a0031;
    public static int ad_notification_view = 0x7f0a004b;

    public static int alphaSeekbar = 0x7f0a007f;

    public static int appBar = 0x7f0a0087;

    public static int ar_draw_frame = 0x7f0a009c;
    public static int ar_text = 0x7f0a009d;
    public static int ar_writing = 0x7f0a009e;
    public static int background = 0x7f0a00a7;
    public static int bannerAdView = 0x7f0a00a8;
    public static int bannerHomeLayout = 0x7f0a00a9;
    public static int bannerView = 0x7f0a00aa;
    public static int bannerViewPager = 0x7f0a00ab;
    public static int body = 0x7f0a00b6;
    public static int bottom = 0x7f0a00b7;
    public static int bottomAppBar = 0x7f0a00b8;
    public static int btnAds = 0x7f0a00c3;
    public static int btnBack = 0x7f0a00c4;
    public static int btnBackToHome = 0x7f0a00c5;
    public static int btnBackWeb = 0x7f0a00c6;
    public static int btnBrush = 0x7f0a00c7;
    public static int btnCamera = 0x7f0a00c8;
    public static int btnCancel = 0x7f0a00c9;
    public static int btnCloseOption = 0x7f0a00ca;
    public static int btnColor = 0x7f0a00cb;
    public static int btnDraw = 0x7f0a00cc;
    public static int btnEraser = 0x7f0a00cd;
    public static int btnExit = 0x7f0a00ce;
    public static int btnFab = 0x7f0a00cf;
    public static int btnFindDrawing = 0x7f0a00d0;
    public static int btnFinish = 0x7f0a00d1;
    public static int btnFlash = 0x7f0a00d2;
    public static int btnFlip = 0x7f0a00d3;
    public static int btnGallery = 0x7f0a00d4;
    public static int btnGoToSetting = 0x7f0a00d5;
    public static int btnHome = 0x7f0a00d6;
    public static int btnHowToUse = 0x7f0a00d7;
    public static int btnInformation = 0x7f0a00d8;
    public static int btnLock = 0x7f0a00d9;
    public static int btnMusic = 0x7f0a00da;
    public static int btnMyProfile = 0x7f0a00db;
    public static int btnNext = 0x7f0a00dc;
    public static int btnOk = 0x7f0a00dd;
    public static int btnOpacity = 0x7f0a00de;
    public static int btnPrivacy = 0x7f0a00df;
    public static int btnRate = 0x7f0a00e0;
    public static int btnRated = 0x7f0a00e1;
    public static int btnSave = 0x7f0a00e2;
    public static int btnSaveWithTemp = 0x7f0a00e3;
    public static int btnScale = 0x7f0a00e4;
    public static int btnShape = 0x7f0a00e5;
    public static int btnShare = 0x7f0a00e6;
    public static int btnSketch = 0x7f0a00e7;
    public static int btnStart = 0x7f0a00e8;
    public static int btnStateHideFunction = 0x7f0a00e9;
    public static int btnTakeOther = 0x7f0a00ea;
    public static int btnTakePhoto = 0x7f0a00eb;
    public static int btnTakeVideo = 0x7f0a00ec;
    public static int btnTerm = 0x7f0a00ed;
    public static int btnText = 0x7f0a00ee;
    public static int btnZoom = 0x7f0a00ef;
    public static int center = 0x7f0a00f9;
    public static int cluNative = 0x7f0a010a;
    public static int cluNativeFull = 0x7f0a010b;
    public static int collapsibleBannerView = 0x7f0a010d;
    public static int collapsibleBannerView2 = 0x7f0a010e;
    public static int collapsingToolBar = 0x7f0a010f;
    public static int containerView = 0x7f0a0118;
    public static int containerView2 = 0x7f0a0119;
    public static int content = 0x7f0a011a;
    public static int contentViewPager = 0x7f0a011c;
    public static int countDown = 0x7f0a0121;
    public static int cta = 0x7f0a0124;
    public static int ctlAll = 0x7f0a0125;
    public static int ctlBottom = 0x7f0a0126;
    public static int ctlBrush = 0x7f0a0127;
    public static int ctlButton = 0x7f0a0128;
    public static int ctlCamera = 0x7f0a0129;
    public static int ctlChooseBrush = 0x7f0a012a;
    public static int ctlColor = 0x7f0a012b;
    public static int ctlDrawn = 0x7f0a012c;
    public static int ctlEmpty = 0x7f0a012d;
    public static int ctlEraser = 0x7f0a012e;
    public static int ctlFlash = 0x7f0a012f;
    public static int ctlFunction = 0x7f0a0130;
    public static int ctlImage = 0x7f0a0131;
    public static int ctlLoading = 0x7f0a0132;
    public static int ctlOpacity = 0x7f0a0133;
    public static int ctlOption = 0x7f0a0134;
    public static int ctlParent = 0x7f0a0135;
    public static int ctlScale = 0x7f0a0136;
    public static int ctlShape = 0x7f0a0137;
    public static int ctlText = 0x7f0a0138;
    public static int ctlVideo = 0x7f0a0139;
    public static int ctlZoom = 0x7f0a013a;
    public static int cutView = 0x7f0a013f;
    public static int dots = 0x7f0a0159;
    public static int dotsIndicator = 0x7f0a015a;
    public static int dragRectView = 0x7f0a0160;
    public static int dropdownTextView = 0x7f0a0165;
    public static int editViewMap = 0x7f0a016c;
    public static int edtComment = 0x7f0a016f;
    public static int edtKeyword = 0x7f0a0170;
    public static int edtText = 0x7f0a0171;
    public static int fab = 0x7f0a0185;
    public static int fmCanvas = 0x7f0a0199;
    public static int fmContent = 0x7f0a019a;
    public static int fmZoomView = 0x7f0a019b;
    public static int fragmentViewStub = 0x7f0a019d;
    public static int guideLine = 0x7f0a01ab;
    public static int home = 0x7f0a01b1;
    public static int horizontal = 0x7f0a01b4;
    public static int icBrush = 0x7f0a01b6;
    public static int ic_1 = 0x7f0a01b7;
    public static int ic_2 = 0x7f0a01b8;
    public static int ic_3 = 0x7f0a01b9;
    public static int icon = 0x7f0a01ba;
    public static int image = 0x7f0a01c1;
    public static int img1 = 0x7f0a01c4;
    public static int img2 = 0x7f0a01c5;
    public static int imgAccept = 0x7f0a01c6;
    public static int imgAction = 0x7f0a01c7;
    public static int imgBack = 0x7f0a01c8;
    public static int imgBanner = 0x7f0a01c9;
    public static int imgCancel = 0x7f0a01ca;
    public static int imgCheck = 0x7f0a01cb;
    public static int imgEmpty = 0x7f0a01cd;
    public static int imgEnjoy = 0x7f0a01ce;
    public static int imgHigh = 0x7f0a01cf;

    public static int imgPreview = 0x7f0a01d1;

    public static int imgRedo = 0x7f0a01d2;
    public static int imgRool = 0x7f0a01d3;
    public static int imgSetting = 0x7f0a01d4;
    public static int imgStart = 0x7f0a01d5;
    public static int imgStateFavorite = 0x7f0a01d6;
    public static int imgSuccess = 0x7f0a01d7;
    public static int imgThumb = 0x7f0a01d8;
    public static int imgTop = 0x7f0a01d9;
    public static int imgUndo = 0x7f0a01da;
    public static int imgUp = 0x7f0a01db;
    public static int img_intro = 0x7f0a01dd;
    public static int imvBackground = 0x7f0a01df;
    public static int imvSelected = 0x7f0a01e1;
    public static int imvStyle = 0x7f0a01e2;
    public static int imvStyleAndType = 0x7f0a01e3;
    public static int imvType = 0x7f0a01e4;
    public static int ivIcon = 0x7f0a01f2;
    public static int layoutContent = 0x7f0a01f7;
    public static int layoutMenuEnd = 0x7f0a01f9;
    public static int layoutStyle = 0x7f0a01fa;
    public static int layoutStyleAndType = 0x7f0a01fb;
    public static int layoutType = 0x7f0a01fc;
    public static int layoutWebView = 0x7f0a01fd;
    public static int left = 0x7f0a01fe;
    public static int llAlbum = 0x7f0a0209;
    public static int llFavourite = 0x7f0a020a;
    public static int loadingModal = 0x7f0a020b;
    public static int loadingView = 0x7f0a020c;
    public static int main = 0x7f0a0211;
    public static int media_view = 0x7f0a02e4;
    public static int middle = 0x7f0a02e7;
    public static int nativeAdView = 0x7f0a030b;
    public static int native_ad_view = 0x7f0a030e;
    public static int nestPreview = 0x7f0a031b;
    public static int nestView = 0x7f0a031c;
    public static int placeholder = 0x7f0a034f;
    public static int previewColor = 0x7f0a0359;
    public static int primary = 0x7f0a035a;
    public static int progress = 0x7f0a035c;
    public static int rG = 0x7f0a0362;
    public static int rGScale = 0x7f0a0363;
    public static int rbAll = 0x7f0a0367;
    public static int rbCamera = 0x7f0a0368;
    public static int rbLineArt = 0x7f0a0369;
    public static int rbOriginal = 0x7f0a036a;
    public static int rbPicture = 0x7f0a036b;
    public static int rcvAlbum = 0x7f0a036c;
    public static int rcvBrush = 0x7f0a036d;
    public static int rcvColorPick = 0x7f0a036e;
    public static int rcvContent = 0x7f0a036f;
    public static int rcvDetail = 0x7f0a0370;
    public static int rcvFavourite = 0x7f0a0371;
    public static int rcvShape = 0x7f0a0372;
    public static int rcvSound = 0x7f0a0373;
    public static int rcvTitle = 0x7f0a0374;
    public static int right = 0x7f0a0381;
    public static int rvSuggestion = 0x7f0a0389;
    public static int sbOpacity = 0x7f0a038d;
    public static int seekBarOpacity = 0x7f0a039f;
    public static int seekBarSize = 0x7f0a03a0;
    public static int shimmerBannerViewPager = 0x7f0a03a8;
    public static int spaceCenter = 0x7f0a03b9;
    public static int spaceToolbar = 0x7f0a03ba;
    public static int spinnerView = 0x7f0a03c0;
    public static int srcPreview = 0x7f0a03c8;
    public static int start1 = 0x7f0a03ce;
    public static int start2 = 0x7f0a03cf;
    public static int start3 = 0x7f0a03d0;
    public static int start4 = 0x7f0a03d1;
    public static int start5 = 0x7f0a03d2;
    public static int statusBarSpace = 0x7f0a03d8;
    public static int statusBarSpaceBottomToolbar = 0x7f0a03d9;
    public static int statusBarSpaceToolbar = 0x7f0a03da;
    public static int statusWebView = 0x7f0a03db;
    public static int subscriptions = 0x7f0a03e1;

    public static int take_taxi_FAB = 0x7f0a03f3;

    public static int toolbar = 0x7f0a040c;
    public static int top = 0x7f0a040d;
    public static int tv1 = 0x7f0a041c;
    public static int tv2 = 0x7f0a041d;
    public static int tv3 = 0x7f0a041e;
    public static int tvBrush = 0x7f0a041f;
    public static int tvCamera = 0x7f0a0420;
    public static int tvColor = 0x7f0a0421;
    public static int tvContent = 0x7f0a0422;
    public static int tvCountDrawn = 0x7f0a0423;
    public static int tvCountSpent = 0x7f0a0424;
    public static int tvDrawn = 0x7f0a0425;
    public static int tvErase = 0x7f0a0426;
    public static int tvFlash = 0x7f0a0427;
    public static int tvGallery = 0x7f0a0428;
    public static int tvHeader = 0x7f0a0429;
    public static int tvLabelBottom = 0x7f0a042a;
    public static int tvLabelCenter = 0x7f0a042b;
    public static int tvLabelLeft = 0x7f0a042c;
    public static int tvLabelRight = 0x7f0a042d;
    public static int tvLabelTop = 0x7f0a042e;
    public static int tvMaybe = 0x7f0a042f;
    public static int tvMyAl = 0x7f0a0430;
    public static int tvMyFa = 0x7f0a0431;
    public static int tvName = 0x7f0a0432;
    public static int tvOpa = 0x7f0a0433;
    public static int tvOpacity = 0x7f0a0434;
    public static int tvPhoto = 0x7f0a0435;
    public static int tvQC = 0x7f0a0436;
    public static int tvShape = 0x7f0a0437;
    public static int tvSpent = 0x7f0a0438;
    public static int tvStart = 0x7f0a0439;
    public static int tvStyle = 0x7f0a043a;
    public static int tvStyleValue = 0x7f0a043b;
    public static int tvSuggestion = 0x7f0a043c;
    public static int tvT = 0x7f0a043d;
    public static int tvText = 0x7f0a043e;
    public static int tvTime = 0x7f0a043f;
    public static int tvTitle = 0x7f0a0440;
    public static int tvType = 0x7f0a0441;
    public static int tvUse = 0x7f0a0442;
    public static int tvVideo = 0x7f0a0443;
    public static int tvZoom = 0x7f0a0444;
    public static int vCenter = 0x7f0a0453;
    public static int vTop = 0x7f0a0454;
    public static int vUnderAlbum = 0x7f0a0455;
    public static int vUnderFavourite = 0x7f0a0456;
    public static int vView = 0x7f0a0457;
    public static int vertical = 0x7f0a0458;
    public static int viewFinder = 0x7f0a045d;
    public static int vpIntro = 0x7f0a0467;
    public static int webView = 0x7f0a0468;
    public static int wvPrivacyPolicy = 0x7f0a0474;

    private id() {}
  }

  public static final class layout {

    public static int activity_ar_draw = 0x7f0d001c;

    public static int activity_draw_on_paper = 0x7f0d001d;
    public static int activity_explore_ideal = 0x7f0d001e;
    public static int activity_intro = 0x7f0d001f;
    public static int activity_main = 0x7f0d0020;
    public static int activity_preview_album = 0x7f0d0023;
    public static int activity_sketch = 0x7f0d0024;
    public static int activity_text_font = 0x7f0d0025;
    public static int activity_writing = 0x7f0d0026;
    public static int admob_native_preview = 0x7f0d0029;
    public static int admob_native_view_banner = 0x7f0d002a;
    public static int admob_native_view_banner_dark = 0x7f0d002b;
    public static int admob_native_without_media_view = 0x7f0d002c;
    public static int fragment_ar_draw = 0x7f0d0052;
    public static int fragment_company_info = 0x7f0d0053;
    public static int fragment_draw_on_paper = 0x7f0d0054;
    public static int fragment_home = 0x7f0d0055;
    public static int fragment_library = 0x7f0d0056;
    public static int fragment_preview_native_full = 0x7f0d0057;
    public static int fragment_profile = 0x7f0d0058;
    public static int fragment_setting = 0x7f0d0059;
    public static int fragment_sheet_selected_brush = 0x7f0d005a;
    public static int fragment_sheet_selected_color = 0x7f0d005b;
    public static int fragment_short = 0x7f0d005c;
    public static int fragment_sketch = 0x7f0d005d;
    public static int fragment_sound = 0x7f0d005e;
    public static int fragment_viewstub = 0x7f0d005f;
    public static int item_ar_layout = 0x7f0d0063;
    public static int item_banner_slider = 0x7f0d0064;
    public static int item_choose_brush = 0x7f0d0065;
    public static int item_color_picker = 0x7f0d0066;
    public static int item_native_full = 0x7f0d0067;
    public static int item_native_layout = 0x7f0d0068;
    public static int item_shape = 0x7f0d0069;
    public static int item_spinner_dropdown = 0x7f0d006a;
    public static int item_suggestion = 0x7f0d006b;
    public static int item_text = 0x7f0d006c;
    public static int layout_album_local_see_all = 0x7f0d006d;
    public static int layout_bottom_control_draw_on_paper = 0x7f0d006e;
    public static int layout_bottom_control_sketch = 0x7f0d006f;
    public static int layout_control_video = 0x7f0d0070;
    public static int layout_finish_canvas = 0x7f0d0071;
    public static int layout_finish_drawing = 0x7f0d0072;
    public static int layout_full_experience = 0x7f0d0073;
    public static int layout_how_to_use = 0x7f0d0074;
    public static int layout_image_text_view = 0x7f0d0075;
    public static int layout_intro_four = 0x7f0d0076;
    public static int layout_intro_one = 0x7f0d0077;
    public static int layout_intro_two = 0x7f0d0078;
    public static int layout_need_permission = 0x7f0d0079;
    public static int layout_popup_finish = 0x7f0d007a;
    public static int layout_popup_rating = 0x7f0d007b;
    public static int layout_popup_take_photo = 0x7f0d007c;
    public static int layout_result_camera = 0x7f0d007d;
    public static int layout_scale_control = 0x7f0d007e;
    public static int layout_text_fragment = 0x7f0d007f;
    public static int layout_writing_fragment = 0x7f0d0080;
    public static int native_ads_sketch = 0x7f0d00f7;
    public static int native_full_detail_preview = 0x7f0d00fa;
    public static int native_onboarding = 0x7f0d00fe;
    public static int native_small_view = 0x7f0d0100;
    public static int native_view_full_intro = 0x7f0d0106;
    public static int sound_layout = 0x7f0d012d;
    public static int title_layout = 0x7f0d0131;
    public static int view_menu_eraser = 0x7f0d0133;
    public static int view_menu_pencil = 0x7f0d0134;
    public static int view_menu_shape = 0x7f0d0135;

    private layout() {}
  }

  public static final class menu {

    public static int bottom_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {

    public static int ic_launcher = 0x7f100004;
    public static int ic_launcher_foreground = 0x7f100005;
    public static int ic_launcher_round = 0x7f100006;
    public static int img_camera_finish = 0x7f10000b;
    public static int img_draw = 0x7f10000c;
    public static int img_finish_canvas = 0x7f10000d;
    public static int img_popup_take_photo = 0x7f10000f;
    public static int img_rating = 0x7f100010;
    public static int img_sketch = 0x7f100011;
    public static int img_top_banner = 0x7f100012;
    public static int no_background = 0x7f100019;

    private mipmap() {}
  }

  public static final class raw {

    public static int birds_singing = 0x7f120003;
    public static int brown_noise = 0x7f120004;
    public static int classroom = 0x7f120005;
    public static int fire_crackles = 0x7f120008;
    public static int ocean_wave = 0x7f12000c;
    public static int rain = 0x7f12000e;
    public static int rain_thunder = 0x7f12000f;

    public static int tutorial = 0x7f120010;

    public static int water_drop = 0x7f120011;

    private raw() {}
  }

  public static final class string {

    public static int _0_12_lesson = 0x7f130001;
    public static int _1000_sketch_for_practice = 0x7f130002;
    public static int _1000_unique_template_design = 0x7f130003;
    public static int _3_days_free = 0x7f130004;
    public static int _3_days_free_then_just = 0x7f130005;
    public static int _3_days_free_trail = 0x7f130006;
    public static int _three_days_free_trial = 0x7f130007;
    public static int ads_is_loading = 0x7f130024;
    public static int all = 0x7f13005c;
    public static int an_error_occurred_please_try_again = 0x7f13005d;
    public static int anime = 0x7f13005f;
    public static int app_name = 0x7f130060;
    public static int ar_draw_sketch = 0x7f13006d;
    public static int ar_drawing = 0x7f13006e;
    public static int are_you_sure_you_want_to_delete_this_photo = 0x7f13006f;
    public static int are_you_sure_you_want_to_exit_all_your_progress_will_be_lost = 0x7f130070;
    public static int auto_renewable_cancel_anytime = 0x7f130071;
    public static int back_to_home = 0x7f130072;
    public static int beginner = 0x7f130073;
    public static int billed_annually = 0x7f130074;
    public static int billed_monthly = 0x7f130075;
    public static int black_and_white = 0x7f130076;
    public static int brush = 0x7f13007d;
    public static int camera = 0x7f130085;
    public static int cancel = 0x7f130089;
    public static int cancel_anytime = 0x7f13008a;
    public static int cancel_anytime_auto_renewable = 0x7f13008b;
    public static int cancel_anytime_subscription_auto_renews = 0x7f13008c;
    public static int choose_a_style_you_like_drawing_the_most_with_varying_levels_of_complexity =
        0x7f130090;
    public static int circle = 0x7f130091;
    public static int color = 0x7f130095;
    public static int colorful = 0x7f130096;
    public static int colors = 0x7f130097;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130098;
    public static int content_finish = 0x7f1300ab;
    public static int content_take_photo_success = 0x7f1300ac;
    public static int conti = 0x7f1300ad;
    public static int continue_for_free_with_ads = 0x7f1300ae;
    public static int creating_unique_works = 0x7f1300b2;
    public static int custom_sketched_form_your_photo = 0x7f1300b3;
    public static int delete = 0x7f1300b7;
    public static int delete_cancel = 0x7f1300b8;
    public static int develop_personal_style = 0x7f1300b9;
    public static int discover_various_anime_art = 0x7f1300ba;
    public static int draw = 0x7f1300bb;
    public static int draw_like_professional = 0x7f1300bc;
    public static int draw_like_professional_intro = 0x7f1300bd;
    public static int draw_on_canvas = 0x7f1300be;
    public static int draw_on_npaper = 0x7f1300bf;
    public static int draw_on_paper = 0x7f1300c0;
    public static int drawing = 0x7f1300c1;
    public static int drawing_difficulty = 0x7f1300c2;
    public static int drawn = 0x7f1300c3;
    public static int easily_to_bring_your_ideas_to_life_sketch_doodle_and_experiment_without_limits =
        0x7f1300d6;
    public static int empty_text = 0x7f1300d7;
    public static int enable_free_trial = 0x7f1300d8;
    public static int enjoying_ar_draw = 0x7f1300d9;
    public static int eraser = 0x7f1300da;
    public static int exit = 0x7f1300dd;
    public static int explore_ideal = 0x7f1300df;
    public static int explore_our_vast_library_of_templates_for_endless_inspiration_from_animals_and_landscapes_to_abstract_art_and_characters =
        0x7f1300e0;
    public static int favorites = 0x7f1300e7;
    public static int find_drawing = 0x7f1300e9;
    public static int finish = 0x7f1300ea;
    public static int flash = 0x7f1300eb;
    public static int gallery = 0x7f1300ec;
    public static int gcm_defaultSenderId = 0x7f1300ed;
    public static int get_the_full_experience = 0x7f1300ee;
    public static int go_premium = 0x7f1300ef;
    public static int go_to_setting = 0x7f1300f0;
    public static int google_api_key = 0x7f1300f1;
    public static int google_app_id = 0x7f1300f2;
    public static int google_crash_reporting_api_key = 0x7f1300f3;
    public static int google_storage_bucket = 0x7f1300f4;
    public static int hello_blank_fragment = 0x7f1300f5;
    public static int help_us_develop_more_engaging_and_interesting_drawings = 0x7f1300f6;
    public static int how_to_use = 0x7f1300f8;
    public static int how_to_use_sketch = 0x7f1300f9;
    public static int i_m_a_beginner_to_draw = 0x7f1300fa;
    public static int input_is_empty = 0x7f1300fe;
    public static int intermediate = 0x7f130100;
    public static int learn_and_create_to_draw_using_your_smartphone_camera = 0x7f130102;
    public static int leave_canvas_drawing = 0x7f130103;
    public static int lesson = 0x7f130104;
    public static int level_up_drawing_skill = 0x7f130105;
    public static int line_art = 0x7f130106;
    public static int loading_ads = 0x7f130107;
    public static int maybe_later = 0x7f130134;
    public static int monthly = 0x7f13014f;
    public static int music_sound = 0x7f13018e;
    public static int my_album = 0x7f13018f;
    public static int my_favourite = 0x7f130190;
    public static int my_profile = 0x7f130191;
    public static int next = 0x7f130196;
    public static int not_sure_yet = 0x7f130199;
    public static int ok = 0x7f1301a6;
    public static int ok_i_understand = 0x7f1301a7;
    public static int opacity = 0x7f1301a9;
    public static int original = 0x7f1301aa;
    public static int per_week = 0x7f1301b0;
    public static int per_year = 0x7f1301b1;
    public static int photo = 0x7f1301b2;
    public static int picture = 0x7f1301b3;
    public static int privacy_policy = 0x7f1301b5;
    public static int professional = 0x7f1301b6;
    public static int project_id = 0x7f1301b7;
    public static int purchase_success = 0x7f1301b8;
    public static int rate_the_app = 0x7f1301bb;
    public static int rate_us = 0x7f1301bc;
    public static int remove_all_ads = 0x7f1301bd;
    public static int restore = 0x7f1301be;
    public static int save = 0x7f1301c6;
    public static int save_a_picture = 0x7f1301c7;
    public static int save_a_picture_of_the_completed_drawing_to_save_the_process_and_share_the_picture_with_friends =
        0x7f1301c8;
    public static int save_a_picture_with_template = 0x7f1301c9;
    public static int save_and_exit = 0x7f1301ca;
    public static int seclect_style_you_want = 0x7f1301cf;
    public static int select = 0x7f1301d0;
    public static int selects_language = 0x7f1301d2;
    public static int shape = 0x7f1301d3;
    public static int share_the_app = 0x7f1301d4;
    public static int sketch = 0x7f1301d7;
    public static int sketch_trace = 0x7f1301d8;
    public static int skip = 0x7f1301d9;
    public static int sound = 0x7f1301da;
    public static int spent_time = 0x7f1301db;
    public static int start_drawing = 0x7f1301dc;
    public static int start_your_free_trial = 0x7f1301dd;
    public static int step_n_d_d = 0x7f1301df;
    public static int steps = 0x7f1301e0;
    public static int style = 0x7f1301e1;
    public static int suggestion = 0x7f1301e2;
    public static int take_a_photo = 0x7f1301e6;
    public static int take_another_picture = 0x7f1301e7;
    public static int term_conditions = 0x7f1301e9;
    public static int text = 0x7f1301ea;
    public static int text_continue = 0x7f1301eb;
    public static int thanks_for_your_feedback = 0x7f1301ec;
    public static int the_image_is_being_rendered = 0x7f1301ed;
    public static int this_action_can_contain_ads = 0x7f1301ee;
    public static int transforming_your_surroundings_into_a_3d_art_studio_from_simple_sketches_to_complex_masterpieces =
        0x7f1301f0;
    public static int try_3_days_free_then_just = 0x7f1301f1;
    public static int try_free_amp_subscribe = 0x7f1301f2;
    public static int tv_use = 0x7f13026e;
    public static int type = 0x7f13026f;
    public static int typography = 0x7f130270;
    public static int up_load_your_photo = 0x7f130271;
    public static int upgrade_premium_nto_enjoy = 0x7f130272;
    public static int upload_a_photo_of_the_sketch_you_drew = 0x7f130273;
    public static int upload_your_photo = 0x7f130274;
    public static int use_camera_to_draw = 0x7f130275;
    public static int version = 0x7f130278;
    public static int video = 0x7f130279;
    public static int view_all = 0x7f13027a;
    public static int week = 0x7f13027c;
    public static int week_billed_annually = 0x7f13027d;
    public static int weekly = 0x7f13027e;
    public static int write_your_text_here = 0x7f13027f;
    public static int year = 0x7f130280;
    public static int yearly = 0x7f130281;
    public static int you_can_create_paintings_of_anything_you_want_anywhere = 0x7f130282;
    public static int you_definitely_want_to_escape = 0x7f130283;
    public static int you_haven_t_added_any_picture_nto_your_favorite = 0x7f130284;
    public static int you_need_to_provide_permission_to_experience_the_full_features_of_the_application =
        0x7f130285;
    public static int you_re_welcome = 0x7f130286;
    public static int your_comment = 0x7f130287;
    public static int your_feedback_helps_us_make_ar_draw_even_better = 0x7f130288;
    public static int your_keyword = 0x7f130289;
    public static int your_photo_has_been_taken = 0x7f13028a;
    public static int your_picture_has_been_saved = 0x7f13028b;
    public static int zoom = 0x7f13028c;

    private string() {}
  }

  public static final class style {

    public static int BackScreenImageButton = 0x7f14002e;

    public static int Base_Theme_TestApp = 0x7f14009c;

    public static int ColorBottomSheetDialogTheme = 0x7f140148;
    public static int ColorModalStyle = 0x7f140149;
    public static int CustomProgressBar = 0x7f14014a;
    public static int FullScreenDialog = 0x7f14014e;
    public static int FullScreenDialog_Transparent = 0x7f14014f;
    public static int StyleTextSetting = 0x7f1401ea;
    public static int TextView_ButtonGeneral = 0x7f140265;
    public static int TextView_ScreenTitle = 0x7f140266;
    public static int Text_Content_Explore = 0x7f1401eb;
    public static int Text_Header_Explore = 0x7f1401ec;
    public static int Theme_BottomNavigation = 0x7f14027e;
    public static int Theme_FullStatusBarColor = 0x7f140285;

    public static int Theme_TestApp = 0x7f1402d5;

    public static int styleSelectColor = 0x7f1404e9;

    private style() {}
  }

  public static final class styleable {

    public static int[] CornerImage = {0x7f04018c};

    public static int CornerImage_corner = 0;

    public static int[] CustomNativeView = {
      0x7f04002d, 0x7f040083, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0404ad
    };

    public static int CustomNativeView_ad_view_layout = 0;

    public static int CustomNativeView_backgroundTintColor = 1;

    public static int CustomNativeView_btnInstallColor = 2;

    public static int CustomNativeView_btnInstallCorner = 3;

    public static int CustomNativeView_btnInstallHeight = 4;

    public static int CustomNativeView_space_btn_install_hor = 5;

    public static int[] CustomSeekBarHorizontal = {
      0x7f04007a,
      0x7f04011c,
      0x7f0401b3,
      0x7f040203,
      0x7f04023f,
      0x7f0402a9,
      0x7f040332,
      0x7f040396,
      0x7f04039c,
      0x7f0403ad,
      0x7f0403b0,
      0x7f040421,
      0x7f04043b,
      0x7f0404f0,
      0x7f04055a,
      0x7f04055b,
      0x7f04055f,
      0x7f040570,
      0x7f0405af
    };

    public static int CustomSeekBarHorizontal_backgroundColor = 0;

    public static int CustomSeekBarHorizontal_clockwise = 1;

    public static int CustomSeekBarHorizontal_defaultImage = 2;

    public static int CustomSeekBarHorizontal_enabled = 3;

    public static int CustomSeekBarHorizontal_firstValue = 4;

    public static int CustomSeekBarHorizontal_imageEnabled = 5;

    public static int CustomSeekBarHorizontal_libCornerRadius = 6;

    public static int CustomSeekBarHorizontal_max = 7;

    public static int CustomSeekBarHorizontal_maxImage = 8;

    public static int CustomSeekBarHorizontal_min = 9;

    public static int CustomSeekBarHorizontal_minImage = 10;

    public static int CustomSeekBarHorizontal_points = 11;

    public static int CustomSeekBarHorizontal_progressColor = 12;

    public static int CustomSeekBarHorizontal_step = 13;

    public static int CustomSeekBarHorizontal_textBottomPadding = 14;

    public static int CustomSeekBarHorizontal_textColor = 15;

    public static int CustomSeekBarHorizontal_textEnabled = 16;

    public static int CustomSeekBarHorizontal_textSize = 17;

    public static int CustomSeekBarHorizontal_touchDisabled = 18;

    public static int[] DrawView = {0x7f040456};

    public static int DrawView_roundCorner = 0;

    public static int[] GradientColorPickerBar = {
      0x7f040096, 0x7f040098, 0x7f040138, 0x7f0403ff, 0x7f040438, 0x7f04057f, 0x7f040580, 0x7f040581, 0x7f040582
    };

    public static int GradientColorPickerBar_barHeight = 0;

    public static int GradientColorPickerBar_barRadius = 1;

    public static int GradientColorPickerBar_colorEntries = 2;

    public static int GradientColorPickerBar_orientation = 3;

    public static int GradientColorPickerBar_progress = 4;

    public static int GradientColorPickerBar_thumbRadius = 5;

    public static int GradientColorPickerBar_thumbSize = 6;

    public static int GradientColorPickerBar_thumbStrokeColor = 7;

    public static int GradientColorPickerBar_thumbStrokeWidth = 8;

    public static int[] ImageTextView = {
      0x01010095,
      0x01010098,
      0x0101014f,
      0x7f040294,
      0x7f040295,
      0x7f040296,
      0x7f040297,
      0x7f04029a,
      0x7f04029b,
      0x7f04029c,
      0x7f04029d,
      0x7f04029f,
      0x7f04055e,
      0x7f04056f,
      0x7f0405d3
    };

    public static int ImageTextView_android_text = 2;

    public static int ImageTextView_android_textColor = 1;

    public static int ImageTextView_android_textSize = 0;

    public static int ImageTextView_iconBackgroundColor = 3;

    public static int ImageTextView_iconBackgroundColorStateChecked = 4;

    public static int ImageTextView_iconColor = 5;

    public static int ImageTextView_iconColorStateChecked = 6;

    public static int ImageTextView_iconPadding = 7;

    public static int ImageTextView_iconPaddingOnSize = 8;

    public static int ImageTextView_iconRadius = 9;

    public static int ImageTextView_iconSize = 10;

    public static int ImageTextView_iconSrc = 11;

    public static int ImageTextView_textColorStateChecked = 12;

    public static int ImageTextView_textRelative = 13;

    public static int ImageTextView_viewRadius = 14;

    public static int[] PagerIndicator = {
      0x7f0401ad,
      0x7f0401cf,
      0x7f0401d0,
      0x7f0401d1,
      0x7f0401d2,
      0x7f0401d3,
      0x7f0401d4,
      0x7f0401d5,
      0x7f0401d6,
      0x7f0401d7,
      0x7f0401d8,
      0x7f0402ba,
      0x7f04043c,
      0x7f0404f1
    };

    public static int PagerIndicator_dampingRatio = 0;

    public static int PagerIndicator_dotClickable = 1;

    public static int PagerIndicator_dotColor = 2;

    public static int PagerIndicator_dotCornerRadius = 3;

    public static int PagerIndicator_dotElevation = 4;

    public static int PagerIndicator_dotSelectedColor = 5;

    public static int PagerIndicator_dotSize = 6;

    public static int PagerIndicator_dotSpacing = 7;

    public static int PagerIndicator_dotStrokeColor = 8;

    public static int PagerIndicator_dotStrokeWidth = 9;

    public static int PagerIndicator_dotWidthFactor = 10;

    public static int PagerIndicator_isInfinite = 11;

    public static int PagerIndicator_progressMode = 12;

    public static int PagerIndicator_stiffness = 13;

    public static int[] SeekBarCus = {0x7f0404e3};

    public static int SeekBarCus_startProgress = 0;

    public static int[] StrokeTextView = {0x7f04026f, 0x7f04027a, 0x7f04027b, 0x7f04046f, 0x7f040470, 0x7f0404f2, 0x7f0404f3};

    public static int StrokeTextView_font_Typeface = 0;

    public static int StrokeTextView_gradientEndColor = 1;

    public static int StrokeTextView_gradientStartColor = 2;

    public static int StrokeTextView_shadowColor = 3;

    public static int StrokeTextView_shadowRadius = 4;

    public static int StrokeTextView_strokeColor = 5;

    public static int StrokeTextView_strokeWidth = 6;

    private styleable() {}
  }

  public static final class xml {

    public static int backup_rules = 0x7f160001;

    public static int data_extraction_rules = 0x7f160003;

    public static int file_paths = 0x7f160004;

    private xml() {}
  }
}
