package com.elvitro.days;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int no_anim = 2130772030;
    }

    public static final class array {
        private array() {}

        public static int chinese_week_bar_string_array = 2130903041;
    }

    public static final class attr {
        private attr() {}

        public static int LPColor1 = 2130968576;

        public static int LPColor2 = 2130968577;

        public static int LPColor3 = 2130968578;

        public static int LPLBgColor = 2130968579;

        public static int LPLColor1 = 2130968580;

        public static int LPLColor2 = 2130968581;

        public static int LPTextColor = 2130968582;

        public static int LPTextSize = 2130968583;

        public static int appWidgetInnerRadius = 2130968632;

        public static int appWidgetPadding = 2130968633;

        public static int appWidgetRadius = 2130968634;

        public static int arrowGreenUp = 2130968637;

        public static int arrowRedUp = 2130968639;

        public static int aspect = 2130968641;

        public static int backColor = 2130968652;

        public static int backWidth = 2130968653;

        public static int border_color2 = 2130968673;

        public static int border_width = 2130968674;

        public static int btnNormal = 2130968690;

        public static int btnTouched = 2130968691;

        public static int circleGreen = 2130968754;

        public static int circleNormal = 2130968755;

        public static int circleRed = 2130968757;

        public static int line = 2130969066;

        public static int progColor = 2130969183;

        public static int progFirstColor = 2130969184;

        public static int progStartColor = 2130969185;

        public static int progWidth = 2130969186;

        public static int progress = 2130969187;
    }

    public static final class color {
        private color() {}

        public static int backgroundColor = 2131099677;

        public static int bgColor = 2131099683;

        public static int c333333 = 2131099692;

        public static int c666666 = 2131099693;

        public static int c999999 = 2131099694;

        public static int card_divider = 2131099695;

        public static int chevron_color = 2131099700;

        public static int color1 = 2131099701;

        public static int color2 = 2131099702;

        public static int color3 = 2131099703;

        public static int colorAccent = 2131099704;

        public static int colorGray333 = 2131099705;

        public static int colorPrimary = 2131099706;

        public static int colorPrimaryDark = 2131099707;

        public static int color_bg = 2131099708;

        public static int color_date_bag = 2131099709;

        public static int color_mark = 2131099710;

        public static int color_theme = 2131099711;

        public static int color_theme_click = 2131099712;

        public static int gray_line = 2131099735;

        public static int icon_cyan = 2131099738;

        public static int icon_gray = 2131099739;

        public static int icon_green = 2131099740;

        public static int icon_indigo = 2131099741;

        public static int icon_orange = 2131099742;

        public static int icon_purple = 2131099743;

        public static int icon_red = 2131099744;

        public static int icon_teal = 2131099745;

        public static int icon_tomato = 2131099746;

        public static int icon_yellow = 2131099747;

        public static int light_blue_200 = 2131099748;

        public static int light_blue_50 = 2131099749;

        public static int light_blue_600 = 2131099750;

        public static int light_blue_900 = 2131099751;

        public static int line_color = 2131099752;

        public static int rippleColor = 2131099854;

        public static int splash_bg = 2131099861;

        public static int tab_day_calculator = 2131099868;

        public static int tab_normal = 2131099869;

        public static int tab_text_color = 2131099870;

        public static int test = 2131099871;

        public static int text_hint = 2131099872;

        public static int transparent = 2131099875;

        public static int vip_sub_text = 2131099913;

        public static int vip_text = 2131099914;

        public static int white = 2131099915;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int add_sort_icon_width = 2131165267;

        public static int add_sort_padding = 2131165268;

        public static int dialog_round = 2131165324;

        public static int text_size_12 = 2131165415;

        public static int text_size_14 = 2131165416;

        public static int text_size_16 = 2131165417;

        public static int text_size_18 = 2131165418;

        public static int title_bar_height = 2131165419;

        public static int widget_margin = 2131165450;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_widget_background = 2131230805;

        public static int app_widget_inner_view_background = 2131230806;

        public static int appweight1 = 2131230807;

        public static int arrow_more = 2131230808;

        public static int bg_avatar_ring = 2131230811;

        public static int bg_badge_dark = 2131230812;

        public static int bg_badge_free = 2131230813;

        public static int bg_btn_blue = 2131230814;

        public static int bg_card_add_btn = 2131230815;

        public static int bg_card_dock = 2131230816;

        public static int bg_card_dock_icon = 2131230817;

        public static int bg_card_guide_head = 2131230818;

        public static int bg_card_hero = 2131230819;

        public static int bg_card_light_pill = 2131230820;

        public static int bg_card_outline_btn = 2131230821;

        public static int bg_card_preview_shadow = 2131230822;

        public static int bg_card_section = 2131230823;

        public static int bg_card_section_icon = 2131230824;

        public static int bg_card_stage = 2131230825;

        public static int bg_card_thumb = 2131230826;

        public static int bg_card_tip = 2131230827;

        public static int bg_card_vip_badge = 2131230828;

        public static int bg_card_vip_tag = 2131230829;

        public static int bg_circle_blue = 2131230830;

        public static int bg_circle_flat = 2131230831;

        public static int bg_circle_flat_white = 2131230832;

        public static int bg_circle_tomato = 2131230833;

        public static int bg_circle_white = 2131230834;

        public static int bg_circle_white_flat = 2131230835;

        public static int bg_city_card = 2131230836;

        public static int bg_close_circle = 2131230837;

        public static int bg_dialog_cancel = 2131230838;

        public static int bg_dialog_light = 2131230839;

        public static int bg_dialog_round = 2131230840;

        public static int bg_dot_off = 2131230841;

        public static int bg_dot_on = 2131230842;

        public static int bg_drawer_header = 2131230843;

        public static int bg_empty_add = 2131230844;

        public static int bg_fab_blue = 2131230845;

        public static int bg_frame_search = 2131230846;

        public static int bg_home_top_card = 2131230847;

        public static int bg_icon_tile = 2131230848;

        public static int bg_ji_circle = 2131230849;

        public static int bg_lap_fast = 2131230850;

        public static int bg_lap_normal = 2131230851;

        public static int bg_lap_slow = 2131230852;

        public static int bg_lucky_box = 2131230853;

        public static int bg_me_card = 2131230854;

        public static int bg_pill_round = 2131230855;

        public static int bg_pill_white = 2131230856;

        public static int bg_pin_badge = 2131230857;

        public static int bg_pomo_dot_off = 2131230858;

        public static int bg_pomo_dot_on = 2131230859;

        public static int bg_pomo_emoji = 2131230860;

        public static int bg_pomo_time = 2131230861;

        public static int bg_poster_album = 2131230862;

        public static int bg_poster_free = 2131230863;

        public static int bg_poster_handle = 2131230864;

        public static int bg_poster_save = 2131230865;

        public static int bg_poster_scrim_bottom = 2131230866;

        public static int bg_poster_scrim_top = 2131230867;

        public static int bg_poster_sheet = 2131230868;

        public static int bg_poster_thumb = 2131230869;

        public static int bg_poster_tool = 2131230870;

        public static int bg_poster_vip = 2131230871;

        public static int bg_preset = 2131230872;

        public static int bg_preset_on = 2131230873;

        public static int bg_rate_card = 2131230874;

        public static int bg_rate_go = 2131230875;

        public static int bg_rate_icon = 2131230876;

        public static int bg_rate_later = 2131230877;

        public static int bg_search_pill = 2131230878;

        public static int bg_section_bar = 2131230879;

        public static int bg_share_control_panel = 2131230880;

        public static int bg_share_icon_plate = 2131230881;

        public static int bg_share_preview_badge = 2131230882;

        public static int bg_share_preview_stage = 2131230883;

        public static int bg_share_primary = 2131230884;

        public static int bg_sheet_close = 2131230885;

        public static int bg_sort_option_off = 2131230886;

        public static int bg_sort_option_on = 2131230887;

        public static int bg_splash_chip = 2131230888;

        public static int bg_splash_circle = 2131230889;

        public static int bg_splash_float_blue = 2131230890;

        public static int bg_splash_float_green = 2131230891;

        public static int bg_splash_float_red = 2131230892;

        public static int bg_splash_gradient = 2131230893;

        public static int bg_splash_logo = 2131230894;

        public static int bg_splash_pill = 2131230895;

        public static int bg_splash_ring = 2131230896;

        public static int bg_step_btn = 2131230897;

        public static int bg_sw_side = 2131230898;

        public static int bg_theme_btn_round = 2131230899;

        public static int bg_theme_light_pill = 2131230900;

        public static int bg_title_pill = 2131230901;

        public static int bg_tool_card = 2131230902;

        public static int bg_tool_icon = 2131230903;

        public static int bg_vip_badge = 2131230910;

        public static int bg_vip_banner = 2131230911;

        public static int bg_vip_btn = 2131230914;

        public static int bg_widget_bar = 2131230925;

        public static int bg_widget_flip_root = 2131230926;

        public static int bg_widget_flip_tile = 2131230927;

        public static int bg_widget_loading = 2131230928;

        public static int bg_widget_pill = 2131230929;

        public static int bg_widget_row = 2131230930;

        public static int bg_yi_circle = 2131230931;

        public static int btn_backup_outline = 2131230932;

        public static int btn_backup_solid = 2131230933;

        public static int btn_bag = 2131230934;

        public static int btn_bg = 2131230935;

        public static int btn_click_bg = 2131230940;

        public static int btn_click_circle = 2131230941;

        public static int btn_day = 2131230944;

        public static int btn_delete = 2131230945;

        public static int btn_go = 2131230946;

        public static int btn_lifeindex = 2131230947;

        public static int btn_lifeindex_gay = 2131230948;

        public static int btn_lifeindex_green = 2131230949;

        public static int btn_rested = 2131230954;

        public static int btn_share = 2131230955;

        public static int btn_timing = 2131230956;

        public static int btn_timing_circle = 2131230957;

        public static int custom_toast_bag = 2131230961;

        public static int customer_service_background = 2131230962;

        public static int day_calculator_day = 2131230963;

        public static int day_calculator_input = 2131230964;

        public static int default_bag = 2131230965;

        public static int dialog_bag = 2131230972;

        public static int dialog_gray_bag = 2131230973;

        public static int et_input_bag = 2131230974;

        public static int example_appwidget_preview = 2131230975;

        public static int gray_background = 2131230981;

        public static int gray_point = 2131230982;

        public static int ic_cal_book = 2131230983;

        public static int ic_cal_list = 2131230984;

        public static int ic_cal_moon = 2131230985;

        public static int ic_check_circle = 2131230986;

        public static int ic_circle_outline = 2131230987;

        public static int ic_notice = 2131230991;

        public static int ic_per_one = 2131230992;

        public static int ic_per_two = 2131230993;

        public static int ic_poster_cards = 2131230994;

        public static int ic_poster_image = 2131230995;

        public static int ic_search = 2131230996;

        public static int ic_setting_agreement = 2131230997;

        public static int ic_setting_company = 2131230998;

        public static int ic_setting_shengji = 2131230999;

        public static int ic_stat_bell = 2131231000;

        public static int ic_sw_lap = 2131231001;

        public static int ic_sw_pause = 2131231002;

        public static int ic_sw_play = 2131231003;

        public static int ic_sw_reset = 2131231004;

        public static int ic_timer_bell = 2131231005;

        public static int ic_tool_calculator = 2131231006;

        public static int ic_tool_category = 2131231007;

        public static int ic_tool_decide = 2131231008;

        public static int ic_tool_focus = 2131231009;

        public static int ic_tool_lifetime = 2131231010;

        public static int ic_tool_milestone = 2131231011;

        public static int ic_tool_mood = 2131231012;

        public static int ic_tool_notes = 2131231013;

        public static int ic_tool_quote = 2131231014;

        public static int ic_tool_sort = 2131231015;

        public static int ic_tool_stopwatch = 2131231016;

        public static int ic_tool_timer = 2131231017;

        public static int ic_tool_world = 2131231018;

        public static int ic_trash = 2131231019;

        public static int icon_back_black = 2131231021;

        public static int icon_backup = 2131231022;

        public static int icon_components = 2131231024;

        public static int icon_customer_service = 2131231025;

        public static int icon_group = 2131231027;

        public static int icon_service = 2131231035;

        public static int icon_setting_private = 2131231036;

        public static int img_four_app_widget = 2131231046;

        public static int img_new_app_widget = 2131231047;

        public static int img_three_app_widget = 2131231048;

        public static int img_two_app_widget = 2131231049;

        public static int item_white_click = 2131231050;

        public static int lock_btn = 2131231053;

        public static int lunar_bag = 2131231055;

        public static int main_card = 2131231056;

        public static int main_er_checked = 2131231057;

        public static int main_er_normal = 2131231058;

        public static int main_home_checked = 2131231059;

        public static int main_home_normal = 2131231060;

        public static int main_mine_checked = 2131231061;

        public static int main_mine_normal = 2131231062;

        public static int main_san_checked = 2131231063;

        public static int main_san_normal = 2131231064;

        public static int main_sort_checked = 2131231065;

        public static int main_sort_checked1 = 2131231066;

        public static int me_item_ripple = 2131231067;

        public static int mood_diary_btn = 2131231068;

        public static int mood_diary_img = 2131231069;

        public static int mood_diary_img_bag = 2131231070;

        public static int mood_diary_input = 2131231071;

        public static int preview_classic = 2131231091;

        public static int preview_list = 2131231092;

        public static int preview_ring = 2131231093;

        public static int preview_solid = 2131231094;

        public static int preview_style = 2131231095;

        public static int preview_style_wide = 2131231096;

        public static int privacy_background = 2131231097;

        public static int progress_scale = 2131231098;

        public static int public_bag = 2131231161;

        public static int rating_bar = 2131231162;

        public static int selected_point = 2131231165;

        public static int selected_un_point = 2131231166;

        public static int shape_calendar = 2131231168;

        public static int shape_dotted_line = 2131231169;

        public static int small_record_bag = 2131231170;

        public static int sort_an = 2131231171;

        public static int sort_an_sel = 2131231172;

        public static int sort_bag = 2131231173;

        public static int sort_color = 2131231174;

        public static int sort_down_bag = 2131231175;

        public static int sort_down_top_weight = 2131231176;

        public static int sort_down_weight = 2131231177;

        public static int sort_img = 2131231178;

        public static int sort_item = 2131231179;

        public static int sort_mark = 2131231180;

        public static int sort_mark_top_weight = 2131231181;

        public static int sort_mark_weight = 2131231182;

        public static int sort_num = 2131231183;

        public static int statistic_progress = 2131231184;

        public static int tab_cal_n = 2131231185;

        public static int tab_cal_s = 2131231186;

        public static int tab_card_n = 2131231187;

        public static int tab_card_s = 2131231188;

        public static int tab_home = 2131231189;

        public static int tab_home_n = 2131231190;

        public static int tab_home_s = 2131231191;

        public static int tab_mine_n = 2131231192;

        public static int tab_mine_s = 2131231193;

        public static int tab_sort_n = 2131231194;

        public static int tab_sort_s = 2131231195;

        public static int weight_dialog = 2131231228;

        public static int weight_dialog_level = 2131231229;

        public static int white_circle = 2131231230;

        public static int widget_clock_dial = 2131231231;

        public static int widget_clock_hour = 2131231232;

        public static int widget_clock_minute = 2131231233;

        public static int xingzuo_bag = 2131231234;

        public static int xingzuo_circle = 2131231235;
    }

    public static final class id {
        private id() {}

        public static int ac_clock = 2131296275;

        public static int ac_view = 2131296276;

        public static int action_back = 2131296314;

        public static int action_title = 2131296333;

        public static int add_desktop_widget = 2131296337;

        public static int analog_clock = 2131296343;

        public static int box = 2131296369;

        public static int btn_add_city = 2131296374;

        public static int btn_back = 2131296375;

        public static int btn_backup = 2131296376;

        public static int btn_card_style = 2131296378;

        public static int btn_city_close = 2131296379;

        public static int btn_city_delete = 2131296380;

        public static int btn_main = 2131296382;

        public static int btn_p1 = 2131296384;

        public static int btn_p10 = 2131296385;

        public static int btn_p15 = 2131296386;

        public static int btn_p3 = 2131296387;

        public static int btn_p30 = 2131296388;

        public static int btn_p5 = 2131296389;

        public static int btn_permission = 2131296390;

        public static int btn_pick_bg = 2131296391;

        public static int btn_rate_go = 2131296392;

        public static int btn_rate_later = 2131296393;

        public static int btn_reset = 2131296394;

        public static int btn_restore = 2131296395;

        public static int btn_side = 2131296396;

        public static int btn_skip = 2131296397;

        public static int btn_sort_cancel = 2131296398;

        public static int btn_start = 2131296399;

        public static int btn_step_minus = 2131296400;

        public static int btn_step_plus = 2131296401;

        public static int btn_yes = 2131296402;

        public static int calendarView = 2131296405;

        public static int card = 2131296409;

        public static int card_root = 2131296410;

        public static int cardview1 = 2131296411;

        public static int cb_contains = 2131296414;

        public static int cd_calendar_yi = 2131296417;

        public static int cd_xingzuo = 2131296418;

        public static int check_update = 2131296425;

        public static int city_card = 2131296429;

        public static int clockView = 2131296433;

        public static int commentApp = 2131296437;

        public static int customer_service = 2131296454;

        public static int date = 2131296455;

        public static int day = 2131296456;

        public static int dial = 2131296469;

        public static int dot0 = 2131296478;

        public static int dot1 = 2131296479;

        public static int drawer_layout = 2131296488;

        public static int edit_search = 2131296494;

        public static int et_after_date = 2131296498;

        public static int et_before_date = 2131296499;

        public static int et_city_search = 2131296500;

        public static int et_content = 2131296501;

        public static int et_encourage = 2131296502;

        public static int et_input = 2131296503;

        public static int et_name = 2131296504;

        public static int et_note = 2131296505;

        public static int et_question = 2131296508;

        public static int et_task = 2131296509;

        public static int event_list_root = 2131296510;

        public static int fl_ad = 2131296528;

        public static int fl_ad1 = 2131296529;

        public static int fl_back = 2131296530;

        public static int fl_bag = 2131296531;

        public static int fl_bell = 2131296532;

        public static int fl_cal_menu = 2131296533;

        public static int fl_card_hero = 2131296534;

        public static int fl_card_menu = 2131296535;

        public static int fl_card_stage = 2131296536;

        public static int fl_current = 2131296537;

        public static int fl_edit = 2131296538;

        public static int fl_festival = 2131296539;

        public static int fl_home_menu = 2131296540;

        public static int fl_home_vip = 2131296541;

        public static int fl_img_selected = 2131296542;

        public static int fl_me_menu = 2131296543;

        public static int fl_save = 2131296545;

        public static int fl_sort_menu = 2131296546;

        public static int fl_sort_selected = 2131296547;

        public static int fl_splash_logo = 2131296548;

        public static int fl_splash_root = 2131296549;

        public static int fl_view = 2131296550;

        public static int float_one = 2131296553;

        public static int float_three = 2131296554;

        public static int float_two = 2131296555;

        public static int group_of = 2131296570;

        public static int hsv_events = 2131296578;

        public static int img = 2131296592;

        public static int immersive_origin_height = 2131296594;

        public static int immersive_origin_padding = 2131296595;

        public static int index_bar = 2131296597;

        public static int iv_accounts = 2131296606;

        public static int iv_add = 2131296607;

        public static int iv_after_day = 2131296608;

        public static int iv_app_icon = 2131296609;

        public static int iv_back = 2131296610;

        public static int iv_bag = 2131296611;

        public static int iv_bag_an = 2131296612;

        public static int iv_bag_color = 2131296613;

        public static int iv_before_day = 2131296614;

        public static int iv_bg = 2131296615;

        public static int iv_bg_thumb = 2131296616;

        public static int iv_cal = 2131296617;

        public static int iv_cal_event = 2131296618;

        public static int iv_cal_history = 2131296619;

        public static int iv_cal_moon = 2131296620;

        public static int iv_card = 2131296621;

        public static int iv_card_preview = 2131296622;

        public static int iv_check = 2131296623;

        public static int iv_close = 2131296624;

        public static int iv_close_vip = 2131296625;

        public static int iv_constellation = 2131296626;

        public static int iv_date = 2131296627;

        public static int iv_decide = 2131296628;

        public static int iv_delete = 2131296629;

        public static int iv_edit = 2131296630;

        public static int iv_event_more = 2131296631;

        public static int iv_expression = 2131296632;

        public static int iv_frame = 2131296633;

        public static int iv_genus = 2131296634;

        public static int iv_go = 2131296635;

        public static int iv_goxingzuo = 2131296636;

        public static int iv_img = 2131296637;

        public static int iv_img_an = 2131296638;

        public static int iv_left_go = 2131296639;

        public static int iv_notes_delete = 2131296640;

        public static int iv_page_bag = 2131296641;

        public static int iv_poster_bg = 2131296646;

        public static int iv_preview = 2131296647;

        public static int iv_profile = 2131296648;

        public static int iv_remove = 2131296649;

        public static int iv_right_go = 2131296650;

        public static int iv_save = 2131296651;

        public static int iv_selected = 2131296653;

        public static int iv_share = 2131296654;

        public static int iv_sort = 2131296655;

        public static int iv_sort_add = 2131296656;

        public static int iv_sort_asc_mark = 2131296657;

        public static int iv_sort_color = 2131296658;

        public static int iv_sort_desc_mark = 2131296659;

        public static int iv_sort_grid = 2131296660;

        public static int iv_sort_grid_icon = 2131296661;

        public static int iv_sort_img = 2131296662;

        public static int iv_sort_name = 2131296663;

        public static int iv_sort_selected = 2131296664;

        public static int iv_sort_setting = 2131296665;

        public static int iv_splash_logo = 2131296666;

        public static int iv_switch_xingzuo = 2131296667;

        public static int iv_xingzuo_icon = 2131296668;

        public static int iv_yiyan_download = 2131296669;

        public static int iv_yiyan_photo = 2131296670;

        public static int iv_yiyan_share = 2131296671;

        public static int lay_accounts = 2131296678;

        public static int lay_bottom_nav = 2131296679;

        public static int lay_cal = 2131296680;

        public static int lay_card = 2131296681;

        public static int lay_profile = 2131296682;

        public static int lay_sort = 2131296683;

        public static int lay_sort_asc = 2131296684;

        public static int lay_sort_desc = 2131296685;

        public static int line = 2131296692;

        public static int llGoogleView = 2131296699;

        public static int ll_about = 2131296700;

        public static int ll_add = 2131296701;

        public static int ll_add_event = 2131296702;

        public static int ll_add_list = 2131296703;

        public static int ll_backup = 2131296704;

        public static int ll_bag = 2131296705;

        public static int ll_bag_an = 2131296706;

        public static int ll_bg_colors = 2131296707;

        public static int ll_calendar_title = 2131296708;

        public static int ll_close_ad = 2131296709;

        public static int ll_close_time = 2131296710;

        public static int ll_close_vip = 2131296711;

        public static int ll_confirm = 2131296712;

        public static int ll_convert_date = 2131296713;

        public static int ll_convert_result = 2131296714;

        public static int ll_countdown = 2131296715;

        public static int ll_current_date = 2131296716;

        public static int ll_cycle = 2131296717;

        public static int ll_date_bag = 2131296718;

        public static int ll_date_reversal = 2131296719;

        public static int ll_day_calculator = 2131296720;

        public static int ll_dots = 2131296721;

        public static int ll_download = 2131296722;

        public static int ll_edit = 2131296723;

        public static int ll_empty = 2131296724;

        public static int ll_encourage = 2131296725;

        public static int ll_end_date = 2131296726;

        public static int ll_end_date_switch = 2131296727;

        public static int ll_event_remind = 2131296728;

        public static int ll_event_sort = 2131296729;

        public static int ll_events = 2131296730;

        public static int ll_exponent = 2131296731;

        public static int ll_expression = 2131296732;

        public static int ll_festival_days = 2131296733;

        public static int ll_filters = 2131296734;

        public static int ll_focus_time = 2131296735;

        public static int ll_font_colors = 2131296736;

        public static int ll_genus = 2131296737;

        public static int ll_guide_brands = 2131296738;

        public static int ll_guide_steps = 2131296739;

        public static int ll_history = 2131296740;

        public static int ll_home_show = 2131296741;

        public static int ll_img_an = 2131296742;

        public static int ll_item = 2131296743;

        public static int ll_item_bag = 2131296744;

        public static int ll_layout = 2131296745;

        public static int ll_life_time = 2131296746;

        public static int ll_me = 2131296749;

        public static int ll_menu_sort = 2131296750;

        public static int ll_milestone = 2131296751;

        public static int ll_mood_diary = 2131296752;

        public static int ll_notes = 2131296753;

        public static int ll_notes_empty = 2131296754;

        public static int ll_number = 2131296755;

        public static int ll_phone_home_show = 2131296757;

        public static int ll_record = 2131296760;

        public static int ll_remind_day = 2131296761;

        public static int ll_remind_time = 2131296762;

        public static int ll_repeat = 2131296763;

        public static int ll_restore = 2131296764;

        public static int ll_root = 2131296765;

        public static int ll_selected = 2131296766;

        public static int ll_settings = 2131296768;

        public static int ll_share = 2131296769;

        public static int ll_small_decisions = 2131296771;

        public static int ll_sort_color = 2131296772;

        public static int ll_sort_name = 2131296773;

        public static int ll_splash_content = 2131296774;

        public static int ll_start_date = 2131296775;

        public static int ll_state = 2131296776;

        public static int ll_tags = 2131296777;

        public static int ll_tailor = 2131296778;

        public static int ll_theme = 2131296779;

        public static int ll_time = 2131296780;

        public static int ll_timing = 2131296781;

        public static int ll_tomato = 2131296782;

        public static int ll_tool_pomodoro = 2131296783;

        public static int ll_tool_stopwatch = 2131296784;

        public static int ll_tool_timer = 2131296785;

        public static int ll_tool_world = 2131296786;

        public static int ll_top = 2131296787;

        public static int ll_top_sort = 2131296788;

        public static int ll_user_card = 2131296789;

        public static int ll_user_xieyi = 2131296791;

        public static int ll_vip = 2131296792;

        public static int ll_xingyun = 2131296796;

        public static int ll_xingzuo_color = 2131296797;

        public static int ll_xingzuo_direction = 2131296798;

        public static int ll_xingzuo_name = 2131296799;

        public static int ll_xingzuo_num = 2131296800;

        public static int ll_yinsi_xieyi = 2131296801;

        public static int ll_yiyan = 2131296802;

        public static int lockHeight = 2131296809;

        public static int lockWidth = 2131296810;

        public static int luckpan_layout = 2131296811;

        public static int lv_events = 2131296812;

        public static int month = 2131296828;

        public static int name = 2131296835;

        public static int nav_view = 2131296836;

        public static int np_hour = 2131296848;

        public static int np_minute = 2131296849;

        public static int np_second = 2131296850;

        public static int page_time = 2131296864;

        public static int pager = 2131296865;

        public static int pb_percentage = 2131296873;

        public static int poster_card = 2131296879;

        public static int poster_wrap = 2131296880;

        public static int progressWebView = 2131296884;

        public static int progress_bar = 2131296885;

        public static int rb_aiqing_exponent = 2131296907;

        public static int rb_caiyun_exponent = 2131296908;

        public static int rb_group = 2131296909;

        public static int rb_jiankang_exponent = 2131296910;

        public static int rb_lunar = 2131296911;

        public static int rb_public = 2131296912;

        public static int rb_shiye_exponent = 2131296913;

        public static int rb_xingzuo_exponent = 2131296914;

        public static int recyclerView = 2131296917;

        public static int recycler_view = 2131296919;

        public static int ring = 2131296925;

        public static int rl_bar = 2131296926;

        public static int rl_event = 2131296927;

        public static int rl_farmers = 2131296928;

        public static int rl_history = 2131296929;

        public static int root = 2131296932;

        public static int rotatePan = 2131296935;

        public static int row_album = 2131296938;

        public static int row_bg = 2131296939;

        public static int row_long = 2131296940;

        public static int row_root = 2131296941;

        public static int row_rounds = 2131296942;

        public static int row_short = 2131296943;

        public static int row_work = 2131296944;

        public static int rv = 2131296945;

        public static int rv_bg = 2131296946;

        public static int rv_cards = 2131296947;

        public static int rv_city_pick = 2131296948;

        public static int rv_clocks = 2131296949;

        public static int rv_date = 2131296950;

        public static int rv_decide_list = 2131296951;

        public static int rv_festival = 2131296952;

        public static int rv_img = 2131296953;

        public static int rv_laps = 2131296954;

        public static int rv_list = 2131296955;

        public static int rv_sheet = 2131296958;

        public static int rv_styles = 2131296959;

        public static int sb_opacity = 2131296965;

        public static int scrollView = 2131296971;

        public static int search_title = 2131296982;

        public static int song = 2131297004;

        public static int splash_container = 2131297008;

        public static int square = 2131297014;

        public static int sv_guide = 2131297040;

        public static int sw_end_date = 2131297041;

        public static int sw_remind = 2131297042;

        public static int switch_home_show = 2131297043;

        public static int switch_male = 2131297044;

        public static int switch_number = 2131297045;

        public static int switch_phone_home_show = 2131297046;

        public static int switch_theme = 2131297047;

        public static int switch_top = 2131297048;

        public static int tab_layout = 2131297050;

        public static int tc_hour = 2131297064;

        public static int tc_minute = 2131297065;

        public static int tc_second = 2131297066;

        public static int tc_time = 2131297067;

        public static int time = 2131297080;

        public static int top_layout = 2131297092;

        public static int tp1 = 2131297096;

        public static int tv = 2131297129;

        public static int tv_accounts = 2131297133;

        public static int tv_add = 2131297134;

        public static int tv_add_phone_home_show = 2131297135;

        public static int tv_after_date = 2131297136;

        public static int tv_after_day = 2131297137;

        public static int tv_app_name = 2131297138;

        public static int tv_badge = 2131297140;

        public static int tv_bag_an = 2131297141;

        public static int tv_before_date = 2131297142;

        public static int tv_before_day = 2131297143;

        public static int tv_bg_clear = 2131297144;

        public static int tv_bg_desc = 2131297145;

        public static int tv_bg_hex = 2131297146;

        public static int tv_bg_pick = 2131297147;

        public static int tv_bg_placeholder = 2131297148;

        public static int tv_bg_value = 2131297149;

        public static int tv_cal = 2131297151;

        public static int tv_calendar_title = 2131297152;

        public static int tv_cancel = 2131297153;

        public static int tv_card = 2131297154;

        public static int tv_card_name = 2131297155;

        public static int tv_card_sub = 2131297156;

        public static int tv_card_title = 2131297157;

        public static int tv_city_name = 2131297159;

        public static int tv_city_period = 2131297160;

        public static int tv_city_region = 2131297161;

        public static int tv_city_time = 2131297162;

        public static int tv_clock = 2131297163;

        public static int tv_clock_empty = 2131297164;

        public static int tv_close = 2131297165;

        public static int tv_close_time = 2131297166;

        public static int tv_colon_1_off = 2131297167;

        public static int tv_colon_1_on = 2131297168;

        public static int tv_colon_2_off = 2131297169;

        public static int tv_colon_2_on = 2131297170;

        public static int tv_colon_off = 2131297171;

        public static int tv_colon_on = 2131297172;

        public static int tv_confirm = 2131297173;

        public static int tv_constellation = 2131297174;

        public static int tv_content = 2131297175;

        public static int tv_content1 = 2131297176;

        public static int tv_convert_date = 2131297177;

        public static int tv_convert_date_title = 2131297178;

        public static int tv_convert_result = 2131297179;

        public static int tv_convert_result_title = 2131297180;

        public static int tv_current_date = 2131297182;

        public static int tv_cycle = 2131297184;

        public static int tv_date = 2131297186;

        public static int tv_date_of_birth = 2131297187;

        public static int tv_day = 2131297188;

        public static int tv_dayText = 2131297189;

        public static int tv_day_bag = 2131297190;

        public static int tv_decide = 2131297191;

        public static int tv_default = 2131297192;

        public static int tv_delet = 2131297193;

        public static int tv_down_day_num = 2131297194;

        public static int tv_empty = 2131297196;

        public static int tv_encourage = 2131297197;

        public static int tv_end_date = 2131297198;

        public static int tv_event = 2131297199;

        public static int tv_event_empty = 2131297200;

        public static int tv_event_extra = 2131297201;

        public static int tv_event_num = 2131297202;

        public static int tv_event_sort_value = 2131297203;

        public static int tv_expression = 2131297204;

        public static int tv_farmers = 2131297205;

        public static int tv_farmers_date = 2131297206;

        public static int tv_festival_date = 2131297207;

        public static int tv_festival_days = 2131297208;

        public static int tv_festival_icon = 2131297209;

        public static int tv_festival_name = 2131297210;

        public static int tv_festival_prefix = 2131297211;

        public static int tv_festival_unit = 2131297212;

        public static int tv_focus_time = 2131297213;

        public static int tv_font_hex = 2131297215;

        public static int tv_genus = 2131297216;

        public static int tv_give_up = 2131297217;

        public static int tv_guide = 2131297218;

        public static int tv_guide_close = 2131297219;

        public static int tv_guide_ok = 2131297220;

        public static int tv_guide_pin = 2131297221;

        public static int tv_hero_sub = 2131297222;

        public static int tv_history_empty = 2131297224;

        public static int tv_hour = 2131297225;

        public static int tv_img_an = 2131297226;

        public static int tv_ji = 2131297227;

        public static int tv_lap_no = 2131297228;

        public static int tv_lap_split = 2131297229;

        public static int tv_lap_total = 2131297230;

        public static int tv_last_date = 2131297231;

        public static int tv_letter = 2131297232;

        public static int tv_list_count = 2131297233;

        public static int tv_list_empty = 2131297234;

        public static int tv_list_title = 2131297235;

        public static int tv_local_date = 2131297236;

        public static int tv_male = 2131297237;

        public static int tv_mark = 2131297238;

        public static int tv_mark_day_num = 2131297239;

        public static int tv_me_title = 2131297240;

        public static int tv_minute = 2131297242;

        public static int tv_month = 2131297245;

        public static int tv_motion = 2131297246;

        public static int tv_name = 2131297247;

        public static int tv_note = 2131297248;

        public static int tv_now_day = 2131297249;

        public static int tv_num = 2131297250;

        public static int tv_opacity = 2131297251;

        public static int tv_past_day = 2131297252;

        public static int tv_phase = 2131297256;

        public static int tv_photo_sel = 2131297257;

        public static int tv_pick_name = 2131297258;

        public static int tv_pick_rows = 2131297259;

        public static int tv_pick_time = 2131297260;

        public static int tv_pick_title = 2131297261;

        public static int tv_profile = 2131297263;

        public static int tv_progress = 2131297264;

        public static int tv_question = 2131297266;

        public static int tv_rate_stars = 2131297267;

        public static int tv_remind_day = 2131297268;

        public static int tv_remind_time = 2131297269;

        public static int tv_repeat = 2131297270;

        public static int tv_reset = 2131297271;

        public static int tv_rested = 2131297272;

        public static int tv_row_days = 2131297273;

        public static int tv_row_name = 2131297274;

        public static int tv_row_state = 2131297275;

        public static int tv_rows_hint = 2131297276;

        public static int tv_save_day = 2131297277;

        public static int tv_section_sub = 2131297278;

        public static int tv_section_title = 2131297279;

        public static int tv_setting_lock = 2131297281;

        public static int tv_settings = 2131297282;

        public static int tv_share = 2131297283;

        public static int tv_sheet_close = 2131297284;

        public static int tv_sheet_subtitle = 2131297285;

        public static int tv_sheet_title = 2131297286;

        public static int tv_skip = 2131297287;

        public static int tv_sort = 2131297289;

        public static int tv_sort_asc_sub = 2131297290;

        public static int tv_sort_asc_title = 2131297291;

        public static int tv_sort_bag = 2131297292;

        public static int tv_sort_desc_sub = 2131297293;

        public static int tv_sort_desc_title = 2131297294;

        public static int tv_sort_name = 2131297295;

        public static int tv_sort_num = 2131297296;

        public static int tv_sort_title = 2131297297;

        public static int tv_sort_value = 2131297298;

        public static int tv_split = 2131297299;

        public static int tv_stage_desc = 2131297300;

        public static int tv_start = 2131297301;

        public static int tv_start_date = 2131297302;

        public static int tv_start_icon = 2131297303;

        public static int tv_start_label = 2131297304;

        public static int tv_state = 2131297305;

        public static int tv_step_label = 2131297306;

        public static int tv_step_value = 2131297307;

        public static int tv_style_value = 2131297308;

        public static int tv_surplus_day = 2131297309;

        public static int tv_task_hint = 2131297310;

        public static int tv_text = 2131297311;

        public static int tv_time = 2131297312;

        public static int tv_timing = 2131297313;

        public static int tv_timing1 = 2131297314;

        public static int tv_timing2 = 2131297315;

        public static int tv_timing3 = 2131297316;

        public static int tv_timing4 = 2131297317;

        public static int tv_tip = 2131297318;

        public static int tv_title = 2131297319;

        public static int tv_title_name = 2131297320;

        public static int tv_today = 2131297321;

        public static int tv_today_count = 2131297322;

        public static int tv_today_min = 2131297323;

        public static int tv_top_sort = 2131297324;

        public static int tv_user_name = 2131297326;

        public static int tv_user_sub = 2131297328;

        public static int tv_version_name = 2131297330;

        public static int tv_vip_badge = 2131297332;

        public static int tv_vip_banner_action = 2131297333;

        public static int tv_vip_banner_sub = 2131297334;

        public static int tv_vip_banner_title = 2131297335;

        public static int tv_week = 2131297337;

        public static int tv_xingzuo = 2131297338;

        public static int tv_xingzuo_color = 2131297339;

        public static int tv_xingzuo_date = 2131297340;

        public static int tv_xingzuo_direction = 2131297341;

        public static int tv_xingzuo_name = 2131297342;

        public static int tv_xingzuo_num = 2131297343;

        public static int tv_year = 2131297344;

        public static int tv_years_old = 2131297345;

        public static int tv_yi = 2131297346;

        public static int tv_zone_title = 2131297347;

        public static int v_bar = 2131297357;

        public static int v_group_of = 2131297359;

        public static int v_hinge_hour = 2131297360;

        public static int v_hinge_minute = 2131297361;

        public static int v_hinge_second = 2131297362;

        public static int v_row_bar = 2131297363;

        public static int v_scrim_bottom = 2131297364;

        public static int v_scrim_top = 2131297365;

        public static int v_yiyan = 2131297366;

        public static int vf_card = 2131297368;

        public static int vf_colon = 2131297369;

        public static int vf_colon_1 = 2131297370;

        public static int vf_colon_2 = 2131297371;

        public static int vf_second = 2131297372;

        public static int view_pager = 2131297379;

        public static int viewpager = 2131297384;

        public static int web_view = 2131297389;

        public static int week = 2131297390;

        public static int xingzuo = 2131297402;

        public static int year = 2131297403;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about_me = 2131492892;

        public static int activity_add_decide = 2131492893;

        public static int activity_add_mood_diary = 2131492894;

        public static int activity_add_notes = 2131492895;

        public static int activity_add_small_record = 2131492896;

        public static int activity_add_sort = 2131492897;

        public static int activity_add_sort_manager = 2131492898;

        public static int activity_alarm_clock = 2131492899;

        public static int activity_article_browser = 2131492900;

        public static int activity_backup_restore = 2131492901;

        public static int activity_card_edit = 2131492902;

        public static int activity_count_timer = 2131492903;

        public static int activity_countdown = 2131492904;

        public static int activity_day_calculator = 2131492905;

        public static int activity_day_det = 2131492906;

        public static int activity_festival = 2131492907;

        public static int activity_history = 2131492908;

        public static int activity_life_time = 2131492909;

        public static int activity_lock = 2131492910;

        public static int activity_mains = 2131492912;

        public static int activity_milestone = 2131492913;

        public static int activity_milestone_manager = 2131492914;

        public static int activity_mood_diary = 2131492915;

        public static int activity_mood_diary_record = 2131492916;

        public static int activity_notes = 2131492917;

        public static int activity_pomodoro = 2131492919;

        public static int activity_reminder = 2131492920;

        public static int activity_share_day = 2131492921;

        public static int activity_small_record = 2131492923;

        public static int activity_sort_list = 2131492924;

        public static int activity_sort_list_manager = 2131492925;

        public static int activity_splash = 2131492926;

        public static int activity_stopwatch = 2131492927;

        public static int activity_turntable = 2131492928;

        public static int activity_turntable_det = 2131492929;

        public static int activity_turntable_list = 2131492930;

        public static int activity_weight_list = 2131492933;

        public static int activity_widget_pick = 2131492934;

        public static int activity_world_clock = 2131492935;

        public static int activity_xingzuo = 2131492936;

        public static int activity_yiyan = 2131492937;

        public static int custom_toast = 2131492939;

        public static int custom_week_bar = 2131492940;

        public static int dialog_add_city = 2131492957;

        public static int dialog_bag = 2131492958;

        public static int dialog_card_guide = 2131492959;

        public static int dialog_city_pick = 2131492960;

        public static int dialog_customer_service = 2131492962;

        public static int dialog_event_sort = 2131492963;

        public static int dialog_hint = 2131492964;

        public static int dialog_horoscope = 2131492965;

        public static int dialog_mood_diary = 2131492966;

        public static int dialog_permission = 2131492967;

        public static int dialog_permission_setting = 2131492968;

        public static int dialog_poster_sheet = 2131492969;

        public static int dialog_prem = 2131492970;

        public static int dialog_privacy = 2131492971;

        public static int dialog_rate = 2131492972;

        public static int dialog_search = 2131492973;

        public static int dialog_selected_date = 2131492974;

        public static int dialog_selected_event_color = 2131492975;

        public static int dialog_selected_img = 2131492976;

        public static int dialog_selected_time = 2131492977;

        public static int dialog_submit = 2131492978;

        public static int dialog_tag_sel = 2131492979;

        public static int dialog_task = 2131492980;

        public static int dialog_tomato = 2131492981;

        public static int four_app_widget = 2131492982;

        public static int fragment_calendar = 2131492983;

        public static int fragment_card = 2131492984;

        public static int fragment_home = 2131492985;

        public static int fragment_me = 2131492986;

        public static int fragment_sort = 2131492987;

        public static int fragment_xingzuo = 2131492988;

        public static int item_card_hero = 2131492990;

        public static int item_card_section = 2131492991;

        public static int item_card_style = 2131492992;

        public static int item_city_letter = 2131492993;

        public static int item_city_pick = 2131492994;

        public static int item_day = 2131492995;

        public static int item_decide = 2131492996;

        public static int item_festival = 2131492997;

        public static int item_horoscope = 2131492998;

        public static int item_lap = 2131492999;

        public static int item_mood_diary_day = 2131493000;

        public static int item_mood_diary_img = 2131493001;

        public static int item_mood_diary_list = 2131493002;

        public static int item_mood_diary_ranking = 2131493003;

        public static int item_notes = 2131493004;

        public static int item_pomo_step = 2131493007;

        public static int item_poster_bg = 2131493008;

        public static int item_poster_style = 2131493009;

        public static int item_selected_event_color = 2131493010;

        public static int item_share_day = 2131493011;

        public static int item_small_record = 2131493012;

        public static int item_sort = 2131493013;

        public static int item_sort_bag = 2131493014;

        public static int item_sort_grid = 2131493015;

        public static int item_sort_img = 2131493016;

        public static int item_sort_list = 2131493017;

        public static int item_turntable_list = 2131493018;

        public static int item_world_clock = 2131493019;

        public static int item_xing_zuo = 2131493020;

        public static int layout_logo_weac = 2131493022;

        public static int lock_view = 2131493025;

        public static int nav_header_main = 2131493028;

        public static int new_app_widget = 2131493029;

        public static int page_timer_picker = 2131493036;

        public static int page_timer_presets = 2131493037;

        public static int three_app_widget = 2131493070;

        public static int two_app_widget = 2131493073;

        public static int view_share_day1 = 2131493083;

        public static int view_share_day2 = 2131493084;

        public static int view_share_day3 = 2131493085;

        public static int view_share_day4 = 2131493086;

        public static int view_web_progress = 2131493087;

        public static int widget_card_anim = 2131493089;

        public static int widget_card_face = 2131493090;

        public static int widget_card_frame = 2131493091;

        public static int widget_card_frame_xy = 2131493092;

        public static int widget_card_loading = 2131493093;

        public static int widget_event_list = 2131493094;

        public static int widget_event_row = 2131493095;

        public static int widget_flip_clock = 2131493096;

        public static int widget_preview_classic = 2131493097;

        public static int widget_preview_list = 2131493098;

        public static int widget_preview_ring = 2131493099;

        public static int widget_preview_solid = 2131493100;

        public static int widget_preview_style = 2131493101;

        public static int widget_preview_style_wide = 2131493102;

        public static int widget_time_cat_flip = 2131493103;

        public static int widget_time_clock = 2131493104;

        public static int widget_time_flip_lite = 2131493105;

        public static int widget_time_lcd = 2131493106;

        public static int widget_time_neon = 2131493107;

        public static int widget_time_space = 2131493108;

        public static int widget_time_subway = 2131493109;

        public static int widget_time_tv = 2131493110;
    }

    public static final class menu {
        private menu() {}

        public static int date_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int constellation1 = 2131623936;

        public static int constellation10 = 2131623937;

        public static int constellation11 = 2131623938;

        public static int constellation12 = 2131623939;

        public static int constellation2 = 2131623940;

        public static int constellation3 = 2131623941;

        public static int constellation4 = 2131623942;

        public static int constellation5 = 2131623943;

        public static int constellation6 = 2131623944;

        public static int constellation7 = 2131623945;

        public static int constellation8 = 2131623946;

        public static int constellation9 = 2131623947;

        public static int expression1 = 2131623948;

        public static int expression10 = 2131623949;

        public static int expression11 = 2131623950;

        public static int expression12 = 2131623951;

        public static int expression13 = 2131623952;

        public static int expression14 = 2131623953;

        public static int expression15 = 2131623954;

        public static int expression16 = 2131623955;

        public static int expression17 = 2131623956;

        public static int expression18 = 2131623957;

        public static int expression19 = 2131623958;

        public static int expression2 = 2131623959;

        public static int expression20 = 2131623960;

        public static int expression21 = 2131623961;

        public static int expression22 = 2131623962;

        public static int expression23 = 2131623963;

        public static int expression24 = 2131623964;

        public static int expression25 = 2131623965;

        public static int expression26 = 2131623966;

        public static int expression27 = 2131623967;

        public static int expression28 = 2131623968;

        public static int expression29 = 2131623969;

        public static int expression3 = 2131623970;

        public static int expression30 = 2131623971;

        public static int expression31 = 2131623972;

        public static int expression32 = 2131623973;

        public static int expression4 = 2131623974;

        public static int expression5 = 2131623975;

        public static int expression6 = 2131623976;

        public static int expression7 = 2131623977;

        public static int expression8 = 2131623978;

        public static int expression9 = 2131623979;

        public static int font_a_0 = 2131623980;

        public static int font_a_1 = 2131623981;

        public static int font_a_2 = 2131623982;

        public static int font_a_3 = 2131623983;

        public static int font_a_4 = 2131623984;

        public static int font_a_5 = 2131623985;

        public static int font_a_6 = 2131623986;

        public static int font_a_7 = 2131623987;

        public static int font_a_8 = 2131623988;

        public static int font_a_9 = 2131623989;

        public static int font_b_0 = 2131623990;

        public static int font_b_1 = 2131623991;

        public static int font_b_2 = 2131623992;

        public static int font_b_3 = 2131623993;

        public static int font_b_4 = 2131623994;

        public static int font_b_5 = 2131623995;

        public static int font_b_6 = 2131623996;

        public static int font_b_7 = 2131623997;

        public static int font_b_8 = 2131623998;

        public static int font_b_9 = 2131623999;

        public static int font_c_0 = 2131624000;

        public static int font_c_1 = 2131624001;

        public static int font_c_2 = 2131624002;

        public static int font_c_3 = 2131624003;

        public static int font_c_4 = 2131624004;

        public static int font_c_5 = 2131624005;

        public static int font_c_6 = 2131624006;

        public static int font_c_7 = 2131624007;

        public static int font_c_8 = 2131624008;

        public static int font_c_9 = 2131624009;

        public static int font_d_0 = 2131624010;

        public static int font_d_1 = 2131624011;

        public static int font_d_2 = 2131624012;

        public static int font_d_3 = 2131624013;

        public static int font_d_4 = 2131624014;

        public static int font_d_5 = 2131624015;

        public static int font_d_6 = 2131624016;

        public static int font_d_7 = 2131624017;

        public static int font_d_8 = 2131624018;

        public static int font_d_9 = 2131624019;

        public static int font_e_0 = 2131624020;

        public static int font_e_1 = 2131624021;

        public static int font_e_2 = 2131624022;

        public static int font_e_3 = 2131624023;

        public static int font_e_4 = 2131624024;

        public static int font_e_5 = 2131624025;

        public static int font_e_6 = 2131624026;

        public static int font_e_7 = 2131624027;

        public static int font_e_8 = 2131624028;

        public static int font_e_9 = 2131624029;

        public static int genus1 = 2131624030;

        public static int genus10 = 2131624031;

        public static int genus11 = 2131624032;

        public static int genus12 = 2131624033;

        public static int genus2 = 2131624034;

        public static int genus3 = 2131624035;

        public static int genus4 = 2131624036;

        public static int genus5 = 2131624037;

        public static int genus6 = 2131624038;

        public static int genus7 = 2131624039;

        public static int genus8 = 2131624040;

        public static int genus9 = 2131624041;

        public static int ic_back = 2131624042;

        public static int ic_cg = 2131624043;

        public static int icon_add_sort = 2131624044;

        public static int icon_alarm_clock = 2131624045;

        public static int icon_all_sort = 2131624046;

        public static int icon_app_log = 2131624047;

        public static int icon_calendar_ji = 2131624048;

        public static int icon_calendar_yi = 2131624049;

        public static int icon_close = 2131624050;

        public static int icon_date = 2131624051;

        public static int icon_day_calculator = 2131624052;

        public static int icon_decide = 2131624053;

        public static int icon_default_sort = 2131624054;

        public static int icon_delete = 2131624055;

        public static int icon_down_time = 2131624056;

        public static int icon_edit = 2131624057;

        public static int icon_edit_sort = 2131624058;

        public static int icon_encourage = 2131624059;

        public static int icon_end_date = 2131624060;

        public static int icon_event_clock = 2131624061;

        public static int icon_festival = 2131624062;

        public static int icon_go_nor = 2131624063;

        public static int icon_go_sel = 2131624064;

        public static int icon_home_show = 2131624065;

        public static int icon_left_go = 2131624066;

        public static int icon_life_time = 2131624067;

        public static int icon_menu = 2131624068;

        public static int icon_menu_calendar = 2131624069;

        public static int icon_menu_sort = 2131624070;

        public static int icon_milestone = 2131624071;

        public static int icon_mood_diary = 2131624072;

        public static int icon_notes = 2131624073;

        public static int icon_notes_delete = 2131624074;

        public static int icon_notes_empty = 2131624075;

        public static int icon_phone_home_show = 2131624076;

        public static int icon_record_day = 2131624077;

        public static int icon_remove = 2131624078;

        public static int icon_right_go = 2131624079;

        public static int icon_save = 2131624080;

        public static int icon_share_day = 2131624081;

        public static int icon_share_day1 = 2131624082;

        public static int icon_share_day2 = 2131624083;

        public static int icon_share_day3 = 2131624084;

        public static int icon_share_day4 = 2131624085;

        public static int icon_share_day_bag = 2131624086;

        public static int icon_skin = 2131624087;

        public static int icon_sort_add = 2131624088;

        public static int icon_sort_an = 2131624089;

        public static int icon_sort_bag = 2131624090;

        public static int icon_sort_color = 2131624091;

        public static int icon_sort_down = 2131624092;

        public static int icon_sort_grid = 2131624093;

        public static int icon_sort_home = 2131624094;

        public static int icon_sort_list = 2131624095;

        public static int icon_sort_love = 2131624096;

        public static int icon_sort_male = 2131624097;

        public static int icon_sort_more_color = 2131624098;

        public static int icon_sort_name = 2131624099;

        public static int icon_sort_no_color = 2131624100;

        public static int icon_sort_note = 2131624101;

        public static int icon_sort_repeat = 2131624102;

        public static int icon_sort_selected = 2131624103;

        public static int icon_sort_setting = 2131624104;

        public static int icon_sort_title = 2131624105;

        public static int icon_sort_top = 2131624106;

        public static int icon_switch = 2131624107;

        public static int icon_t0 = 2131624108;

        public static int icon_t1 = 2131624109;

        public static int icon_t11 = 2131624110;

        public static int icon_t12 = 2131624111;

        public static int icon_t13 = 2131624112;

        public static int icon_t15 = 2131624113;

        public static int icon_t16 = 2131624114;

        public static int icon_t17 = 2131624115;

        public static int icon_t18 = 2131624116;

        public static int icon_t19 = 2131624117;

        public static int icon_t2 = 2131624118;

        public static int icon_t20 = 2131624119;

        public static int icon_t21 = 2131624120;

        public static int icon_t22 = 2131624121;

        public static int icon_t23 = 2131624122;

        public static int icon_t24 = 2131624123;

        public static int icon_t26 = 2131624124;

        public static int icon_t27 = 2131624125;

        public static int icon_t28 = 2131624126;

        public static int icon_t29 = 2131624127;

        public static int icon_t3 = 2131624128;

        public static int icon_t30 = 2131624129;

        public static int icon_t31 = 2131624130;

        public static int icon_t32 = 2131624131;

        public static int icon_t33 = 2131624132;

        public static int icon_t34 = 2131624133;

        public static int icon_t35 = 2131624134;

        public static int icon_t36 = 2131624135;

        public static int icon_t37 = 2131624136;

        public static int icon_t39 = 2131624137;

        public static int icon_t4 = 2131624138;

        public static int icon_t40 = 2131624139;

        public static int icon_t41 = 2131624140;

        public static int icon_t42 = 2131624141;

        public static int icon_t5 = 2131624142;

        public static int icon_t6 = 2131624143;

        public static int icon_t7 = 2131624144;

        public static int icon_t8 = 2131624145;

        public static int icon_t9 = 2131624146;

        public static int icon_theme = 2131624147;

        public static int icon_time = 2131624148;

        public static int icon_tomato = 2131624149;

        public static int icon_turntable = 2131624150;

        public static int icon_warn = 2131624151;

        public static int icon_word_a_day = 2131624152;

        public static int icon_yiyan_download = 2131624153;

        public static int icon_yiyan_photo = 2131624154;

        public static int icon_yiyan_share = 2131624155;

        public static int img_bag = 2131624156;

        public static int img_bag1 = 2131624157;

        public static int img_bag10 = 2131624158;

        public static int img_bag11 = 2131624159;

        public static int img_bag12 = 2131624160;

        public static int img_bag13 = 2131624161;

        public static int img_bag14 = 2131624162;

        public static int img_bag15 = 2131624163;

        public static int img_bag16 = 2131624164;

        public static int img_bag17 = 2131624165;

        public static int img_bag18 = 2131624166;

        public static int img_bag19 = 2131624167;

        public static int img_bag2 = 2131624168;

        public static int img_bag20 = 2131624169;

        public static int img_bag21 = 2131624170;

        public static int img_bag22 = 2131624171;

        public static int img_bag23 = 2131624172;

        public static int img_bag24 = 2131624173;

        public static int img_bag25 = 2131624174;

        public static int img_bag26 = 2131624175;

        public static int img_bag27 = 2131624176;

        public static int img_bag28 = 2131624177;

        public static int img_bag29 = 2131624178;

        public static int img_bag3 = 2131624179;

        public static int img_bag30 = 2131624180;

        public static int img_bag31 = 2131624181;

        public static int img_bag32 = 2131624182;

        public static int img_bag33 = 2131624183;

        public static int img_bag34 = 2131624184;

        public static int img_bag35 = 2131624185;

        public static int img_bag36 = 2131624186;

        public static int img_bag37 = 2131624187;

        public static int img_bag38 = 2131624188;

        public static int img_bag39 = 2131624189;

        public static int img_bag4 = 2131624190;

        public static int img_bag40 = 2131624191;

        public static int img_bag41 = 2131624192;

        public static int img_bag42 = 2131624193;

        public static int img_bag43 = 2131624194;

        public static int img_bag44 = 2131624195;

        public static int img_bag45 = 2131624196;

        public static int img_bag46 = 2131624197;

        public static int img_bag47 = 2131624198;

        public static int img_bag48 = 2131624199;

        public static int img_bag49 = 2131624200;

        public static int img_bag5 = 2131624201;

        public static int img_bag50 = 2131624202;

        public static int img_bag51 = 2131624203;

        public static int img_bag52 = 2131624204;

        public static int img_bag53 = 2131624205;

        public static int img_bag54 = 2131624206;

        public static int img_bag55 = 2131624207;

        public static int img_bag56 = 2131624208;

        public static int img_bag6 = 2131624209;

        public static int img_bag7 = 2131624210;

        public static int img_bag8 = 2131624211;

        public static int img_bag9 = 2131624212;

        public static int img_download = 2131624213;

        public static int img_share = 2131624214;

        public static int iv_sort_add = 2131624215;

        public static int reciprocal_close = 2131624218;

        public static int xingzuo1 = 2131624219;

        public static int xingzuo10 = 2131624220;

        public static int xingzuo11 = 2131624221;

        public static int xingzuo12 = 2131624222;

        public static int xingzuo2 = 2131624223;

        public static int xingzuo3 = 2131624224;

        public static int xingzuo4 = 2131624225;

        public static int xingzuo5 = 2131624226;

        public static int xingzuo6 = 2131624227;

        public static int xingzuo7 = 2131624228;

        public static int xingzuo8 = 2131624229;

        public static int xingzuo9 = 2131624230;
    }

    public static final class string {
        private string() {}

        public static int Add = 2131755008;

        public static int Add_desktop_widget = 2131755009;

        public static int Add_home_screen = 2131755010;

        public static int Add_least_2_options = 2131755011;

        public static int Add_options = 2131755012;

        public static int Add_options_in_batches = 2131755013;

        public static int Add_options_in_batches_hint = 2131755014;

        public static int Add_short_note = 2131755015;

        public static int Countdown_Home_page = 2131755016;

        public static int Create_new_turntable = 2131755017;

        public static int Delete_component_prompt = 2131755018;

        public static int Desktop_components = 2131755019;

        public static int Edit_short_note = 2131755020;

        public static int Edit_turntable = 2131755021;

        public static int Editor = 2131755022;

        public static int End = 2131755023;

        public static int Enter_note_content = 2131755024;

        public static int Exit = 2131755025;

        public static int Exit_immediately = 2131755026;

        public static int Focus_completed = 2131755027;

        public static int Function = 2131755028;

        public static int Highlight = 2131755029;

        public static int Image_saved_successfully = 2131755030;

        public static int Include_start_date = 2131755031;

        public static int Keep_turntable_num_hint = 2131755032;

        public static int Notes = 2131755033;

        public static int Options = 2131755034;

        public static int Please_click_settings = 2131755035;

        public static int Please_enter_question = 2131755036;

        public static int Please_enter_record = 2131755037;

        public static int Please_fill_in_options = 2131755038;

        public static int Question = 2131755039;

        public static int Record = 2131755040;

        public static int Recovery_Wheel = 2131755041;

        public static int Save_picture_successfully = 2131755042;

        public static int Select_Background_Image = 2131755043;

        public static int Select_event_color = 2131755044;

        public static int Select_more_event_color = 2131755045;

        public static int Selection_period = 2131755046;

        public static int Turntable_List = 2131755047;

        public static int about_us = 2131755075;

        public static int accumulate = 2131755076;

        public static int add_classification = 2131755077;

        public static int add_event = 2131755078;

        public static int add_max_10_options = 2131755079;

        public static int add_mobile_desktop = 2131755080;

        public static int add_mobile_desktop_hint1 = 2131755081;

        public static int add_mobile_desktop_hint2 = 2131755082;

        public static int add_new_day = 2131755083;

        public static int add_widget = 2131755084;

        public static int after = 2131755085;

        public static int afterText = 2131755086;

        public static int album_selection = 2131755087;

        public static int already = 2131755088;

        public static int also = 2131755089;

        public static int app_names = 2131755091;

        public static int app_widget_description = 2131755092;

        public static int appwidget_text = 2131755094;

        public static int ave_this_edit = 2131755095;

        public static int background = 2131755096;

        public static int backup_and_restore = 2131755097;

        public static int before = 2131755098;

        public static int birthday = 2131755099;

        public static int calculate_dates = 2131755101;

        public static int calendar = 2131755102;

        public static int camera_permissions = 2131755103;

        public static int cancel = 2131755104;

        public static int category = 2131755105;

        public static int check_for_updates = 2131755108;

        public static int classification = 2131755109;

        public static int commemoration_day = 2131755110;

        public static int commemorative = 2131755111;

        public static int common = 2131755112;

        public static int constellation1 = 2131755113;

        public static int constellation10 = 2131755114;

        public static int constellation11 = 2131755115;

        public static int constellation12 = 2131755116;

        public static int constellation2 = 2131755117;

        public static int constellation3 = 2131755118;

        public static int constellation4 = 2131755119;

        public static int constellation5 = 2131755120;

        public static int constellation6 = 2131755121;

        public static int constellation7 = 2131755122;

        public static int constellation8 = 2131755123;

        public static int constellation9 = 2131755124;

        public static int contact_customer_service = 2131755125;

        public static int contact_us = 2131755126;

        public static int copy = 2131755127;

        public static int countdown = 2131755128;

        public static int current_version = 2131755129;

        public static int date_calculation = 2131755130;

        public static int date_interval = 2131755131;

        public static int date_of_birth = 2131755132;

        public static int day = 2131755133;

        public static int dayText = 2131755134;

        public static int day_share_theme1 = 2131755135;

        public static int day_share_theme2 = 2131755136;

        public static int day_share_theme3 = 2131755137;

        public static int day_share_theme4 = 2131755138;

        public static int decides_1_1 = 2131755139;

        public static int decides_1_2 = 2131755140;

        public static int decides_1_3 = 2131755141;

        public static int decides_1_4 = 2131755142;

        public static int decides_1_5 = 2131755143;

        public static int decides_1_6 = 2131755144;

        public static int decides_1_7 = 2131755145;

        public static int decides_1_8 = 2131755146;

        public static int decides_2_1 = 2131755147;

        public static int decides_2_10 = 2131755148;

        public static int decides_2_2 = 2131755149;

        public static int decides_2_3 = 2131755150;

        public static int decides_2_4 = 2131755151;

        public static int decides_2_5 = 2131755152;

        public static int decides_2_6 = 2131755153;

        public static int decides_2_7 = 2131755154;

        public static int decides_2_8 = 2131755155;

        public static int decides_2_9 = 2131755156;

        public static int defaultText = 2131755157;

        public static int delete_small_records = 2131755159;

        public static int delete_turntable_hint1 = 2131755160;

        public static int delete_turntable_hint2 = 2131755161;

        public static int deleted = 2131755162;

        public static int deleted_classification_hint = 2131755163;

        public static int deleted_hint = 2131755164;

        public static int diDay = 2131755165;

        public static int dialog_tip = 2131755166;

        public static int discipline = 2131755167;

        public static int each = 2131755168;

        public static int edit = 2131755169;

        public static int edit_classification = 2131755170;

        public static int edit_event = 2131755171;

        public static int empty_event_hint = 2131755172;

        public static int empty_event_title = 2131755173;

        public static int encouraging_quotes = 2131755174;

        public static int end = 2131755175;

        public static int endDate = 2131755176;

        public static int end_time = 2131755177;

        public static int enter_quote = 2131755178;

        public static int enter_record_hint = 2131755179;

        public static int event = 2131755185;

        public static int eventText = 2131755186;

        public static int event_color = 2131755187;

        public static int event_date = 2131755188;

        public static int event_date_hint = 2131755189;

        public static int exit_immediately = 2131755190;

        public static int exitable_time = 2131755191;

        public static int expand = 2131755192;

        public static int expression1 = 2131755193;

        public static int expression10 = 2131755194;

        public static int expression11 = 2131755195;

        public static int expression12 = 2131755196;

        public static int expression13 = 2131755197;

        public static int expression14 = 2131755198;

        public static int expression15 = 2131755199;

        public static int expression16 = 2131755200;

        public static int expression17 = 2131755201;

        public static int expression18 = 2131755202;

        public static int expression19 = 2131755203;

        public static int expression2 = 2131755204;

        public static int expression20 = 2131755205;

        public static int expression21 = 2131755206;

        public static int expression22 = 2131755207;

        public static int expression23 = 2131755208;

        public static int expression24 = 2131755209;

        public static int expression25 = 2131755210;

        public static int expression26 = 2131755211;

        public static int expression27 = 2131755212;

        public static int expression28 = 2131755213;

        public static int expression29 = 2131755214;

        public static int expression3 = 2131755215;

        public static int expression30 = 2131755216;

        public static int expression31 = 2131755217;

        public static int expression32 = 2131755218;

        public static int expression4 = 2131755219;

        public static int expression5 = 2131755220;

        public static int expression6 = 2131755221;

        public static int expression7 = 2131755222;

        public static int expression8 = 2131755223;

        public static int expression9 = 2131755224;

        public static int fall = 2131755227;

        public static int focus_on_background = 2131755228;

        public static int focus_reminder = 2131755229;

        public static int focus_time = 2131755230;

        public static int follow = 2131755231;

        public static int friday = 2131755233;

        public static int full_screen_mode = 2131755234;

        public static int genus1 = 2131755235;

        public static int genus10 = 2131755236;

        public static int genus11 = 2131755237;

        public static int genus12 = 2131755238;

        public static int genus2 = 2131755239;

        public static int genus3 = 2131755240;

        public static int genus4 = 2131755241;

        public static int genus5 = 2131755242;

        public static int genus6 = 2131755243;

        public static int genus7 = 2131755244;

        public static int genus8 = 2131755245;

        public static int genus9 = 2131755246;

        public static int genusHint = 2131755247;

        public static int go_over = 2131755248;

        public static int home_page = 2131755250;

        public static int home_page_display = 2131755251;

        public static int hour = 2131755252;

        public static int individual = 2131755253;

        public static int input_classification = 2131755254;

        public static int input_classification_hint = 2131755255;

        public static int input_event = 2131755256;

        public static int join_group_chat = 2131755257;

        public static int large_start_time = 2131755258;

        public static int less_than_minutes = 2131755259;

        public static int life = 2131755269;

        public static int life_time = 2131755270;

        public static int lock_permission = 2131755276;

        public static int mailbox = 2131755277;

        public static int manage_milestone_list = 2131755278;

        public static int management_classification = 2131755279;

        public static int milestone = 2131755280;

        public static int minute = 2131755281;

        public static int mobile_display = 2131755282;

        public static int monday = 2131755284;

        public static int month = 2131755285;

        public static int months = 2131755286;

        public static int mood_diary = 2131755287;

        public static int mood_month = 2131755288;

        public static int my = 2131755290;

        public static int new_china = 2131755291;

        public static int new_event = 2131755292;

        public static int no_record_hint = 2131755293;

        public static int no_record_yet = 2131755294;

        public static int no_repeat = 2131755295;

        public static int note = 2131755296;

        public static int numerical_calculation = 2131755297;

        public static int ok = 2131755298;

        public static int pack_up = 2131755299;

        public static int personal_center = 2131755305;

        public static int please_select_background = 2131755318;

        public static int positive_number = 2131755319;

        public static int positive_reviews = 2131755320;

        public static int privacy_policy = 2131755321;

        public static int progress_this_year = 2131755322;

        public static int prompt = 2131755323;

        public static int qq_group_number = 2131755400;

        public static int questions_1 = 2131755401;

        public static int questions_2 = 2131755402;

        public static int reciprocal_calendar = 2131755405;

        public static int record_day = 2131755406;

        public static int record_mood_month = 2131755407;

        public static int repeat = 2131755408;

        public static int return_to_today = 2131755409;

        public static int romantic_background = 2131755410;

        public static int same_sort = 2131755411;

        public static int saturday = 2131755413;

        public static int save = 2131755414;

        public static int second = 2131755416;

        public static int section_tools = 2131755417;

        public static int select_all = 2131755418;

        public static int select_background = 2131755419;

        public static int select_countdown_day = 2131755420;

        public static int select_icon = 2131755421;

        public static int selected_category = 2131755422;

        public static int settings = 2131755423;

        public static int share = 2131755424;

        public static int share_day = 2131755425;

        public static int small_decisions = 2131755426;

        public static int splash = 2131755427;

        public static int start = 2131755445;

        public static int startDate = 2131755446;

        public static int stat_category = 2131755447;

        public static int stat_down = 2131755448;

        public static int stat_event = 2131755449;

        public static int stat_mark = 2131755450;

        public static int stopDate = 2131755452;

        public static int study = 2131755453;

        public static int successfully_copied = 2131755454;

        public static int successfully_deleted = 2131755455;

        public static int successfully_setting = 2131755456;

        public static int sunday = 2131755458;

        public static int tab_card = 2131755459;

        public static int the_christian_era = 2131755460;

        public static int this_month = 2131755461;

        public static int thursday = 2131755463;

        public static int title_no_hint = 2131755464;

        public static int today = 2131755466;

        public static int today_mood = 2131755467;

        public static int today_mood_why = 2131755468;

        public static int today_text = 2131755469;

        public static int tomato_focus = 2131755470;

        public static int tool_desc_calculator = 2131755471;

        public static int tool_desc_decide = 2131755472;

        public static int tool_desc_lifetime = 2131755473;

        public static int tool_desc_milestone = 2131755474;

        public static int tool_desc_mood = 2131755475;

        public static int tool_desc_notes = 2131755476;

        public static int tool_desc_tomato = 2131755477;

        public static int tool_desc_yiyan = 2131755478;

        public static int topping = 2131755479;

        public static int tuesday = 2131755481;

        public static int turn_on_focus = 2131755482;

        public static int user_agreement = 2131755493;

        public static int wednesday = 2131755495;

        public static int week = 2131755496;

        public static int week1 = 2131755497;

        public static int week2 = 2131755498;

        public static int week3 = 2131755499;

        public static int week4 = 2131755500;

        public static int week5 = 2131755501;

        public static int week6 = 2131755502;

        public static int week7 = 2131755503;

        public static int well_known_saying = 2131755504;

        public static int whole = 2131755505;

        public static int widget_classic_name = 2131755506;

        public static int widget_list_name = 2131755507;

        public static int widget_ring_name = 2131755508;

        public static int widget_solid_name = 2131755509;

        public static int widget_style_desc = 2131755510;

        public static int widget_style_name = 2131755511;

        public static int widget_style_wide_name = 2131755512;

        public static int word_a_day = 2131755513;

        public static int work = 2131755514;

        public static int write_today_mood = 2131755515;

        public static int year = 2131755516;

        public static int years_old = 2131755517;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131820552;

        public static int AppTheme_AppWidgetContainer = 2131820553;

        public static int AppTheme_AppWidgetContainerParent = 2131820554;

        public static int DialogTransparent = 2131820755;

        public static int NoWindowAnim = 2131820767;

        public static int RatingBar_CustomColor = 2131820790;

        public static int SplashActivityTheme = 2131820811;

        public static int TabLayoutTextStyle = 2131820813;

        public static int Widget_My_AppWidget_Container = 2131821084;

        public static int Widget_My_AppWidget_InnerView = 2131821085;

        public static int bottom_sheet_dialog = 2131821091;

        public static int bottom_sheet_style_wrapper = 2131821092;

        public static int card_dock_icon = 2131821093;

        public static int card_section_icon = 2131821094;

        public static int card_section_title = 2131821095;

        public static int more_item_area_ripple = 2131821099;

        public static int more_item_group = 2131821101;

        public static int more_item_img = 2131821102;

        public static int more_item_more_img = 2131821103;

        public static int more_item_title_tv = 2131821105;

        public static int preset_cell = 2131821109;

        public static int preset_num = 2131821110;

        public static int preset_unit = 2131821111;

        public static int splash_chip = 2131821112;

        public static int splash_float_card = 2131821113;

        public static int splash_float_days = 2131821114;

        public static int splash_float_label = 2131821115;

        public static int splash_float_unit = 2131821116;

        public static int stat_divider = 2131821117;

        public static int stat_item = 2131821118;

        public static int stat_label = 2131821119;

        public static int stat_num = 2131821120;

        public static int timer_chip = 2131821121;

        public static int tool_card = 2131821122;

        public static int tool_desc = 2131821123;

        public static int tool_icon = 2131821124;

        public static int tool_icon_box = 2131821125;

        public static int tool_text_box = 2131821126;

        public static int tool_title = 2131821127;

        public static int widget_flip_colon = 2131821145;

        public static int widget_flip_colon_box = 2131821146;

        public static int widget_flip_digit = 2131821147;

        public static int widget_flip_hinge = 2131821148;

        public static int widget_flip_tile = 2131821149;

        public static int widget_time_text = 2131821150;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] AppWidgetAttrs = { 2130968632, 2130968633, 2130968634 };

        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;

        public static int AppWidgetAttrs_appWidgetPadding = 1;

        public static int AppWidgetAttrs_appWidgetRadius = 2;

        public static int[] CircleImageView = { 2130968673, 2130968674 };

        public static int CircleImageView_border_color2 = 0;

        public static int CircleImageView_border_width = 1;

        public static int[] CircularProgressView = { 2130968652, 2130968653, 2130969183, 2130969184, 2130969185,
                2130969186, 2130969187 };

        public static int CircularProgressView_backColor = 0;

        public static int CircularProgressView_backWidth = 1;

        public static int CircularProgressView_progColor = 2;

        public static int CircularProgressView_progFirstColor = 3;

        public static int CircularProgressView_progStartColor = 4;

        public static int CircularProgressView_progWidth = 5;

        public static int CircularProgressView_progress = 6;

        public static int[] LockPatternView = { 2130968637, 2130968639, 2130968641, 2130968690, 2130968691, 2130968754,
                2130968755, 2130968757, 2130969066 };

        public static int LockPatternView_arrowGreenUp = 0;

        public static int LockPatternView_arrowRedUp = 1;

        public static int LockPatternView_aspect = 2;

        public static int LockPatternView_btnNormal = 3;

        public static int LockPatternView_btnTouched = 4;

        public static int LockPatternView_circleGreen = 5;

        public static int LockPatternView_circleNormal = 6;

        public static int LockPatternView_circleRed = 7;

        public static int LockPatternView_line = 8;

        public static int[] LuckPan = { 2130968576, 2130968577, 2130968578, 2130968582, 2130968583 };

        public static int[] LuckPanLayot = { 2130968579, 2130968580, 2130968581 };

        public static int LuckPanLayot_LPLBgColor = 0;

        public static int LuckPanLayot_LPLColor1 = 1;

        public static int LuckPanLayot_LPLColor2 = 2;

        public static int LuckPan_LPColor1 = 0;

        public static int LuckPan_LPColor2 = 1;

        public static int LuckPan_LPColor3 = 2;

        public static int LuckPan_LPTextColor = 3;

        public static int LuckPan_LPTextSize = 4;
    }

    public static final class xml {
        private xml() {}

        public static int four_app_widget_info = 2131951617;

        public static int network_security_config = 2131951619;

        public static int new_app_widget_info = 2131951620;

        public static int style_card_widget_info = 2131951622;

        public static int style_wide_card_widget_info = 2131951623;

        public static int three_app_widget_info = 2131951624;

        public static int tqyt_file_provider = 2131951625;

        public static int two_app_widget_info = 2131951626;
    }
}
