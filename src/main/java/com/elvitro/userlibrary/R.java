package com.elvitro.userlibrary;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int login_weixin = 0x7f08014e;
        public static int icon_login_weixin = 0x7f080138;

        public static int btn_click_logout = 0x7f0800de;
        public static int btn_click_weixin = 0x7f0800df;
        public static int btn_user_secondary = 0x7f0800ee;
        public static int btn_vip_buy = 0x7f0800ef;
        public static int close_ad_hint_bag = 0x7f0800f0;
        public static int icon_3 = 0x7f08012c;
        public static int icon_close_vip = 0x7f08012f;
        public static int icon_gray_right = 0x7f080132;
        public static int icon_login_back = 0x7f080134;
        public static int icon_login_close = 0x7f080135;
        public static int icon_login_head = 0x7f080136;
        public static int icon_login_service = 0x7f080137;
        public static int icon_play_sel = 0x7f080139;
        public static int icon_play_type = 0x7f08013a;
        public static int icon_tuijian = 0x7f08013d;
        public static int icon_vip1 = 0x7f08013e;
        public static int icon_vip2 = 0x7f08013f;
        public static int icon_vip3 = 0x7f080140;
        public static int icon_vip4 = 0x7f080141;
        public static int icon_vipa = 0x7f080142;
        public static int icon_warning = 0x7f080143;
        public static int icon_weplay = 0x7f080144;
        public static int icon_youhui = 0x7f080145;
        public static int user_layout_bag = 0x7f0801f9;
        public static int bg_user_dialog = 0x7f0800b9;
        public static int vip_hint_bag = 0x7f0801fa;
        public static int vip_sel = 0x7f0801fb;

        public static int bg_user_vip_header = 0x7f0800ba;
        public static int bg_user_card = 0x7f0800b8;
        public static int bg_user_vip_icon = 0x7f0800bb;
        public static int bg_user_warning = 0x7f0800bc;
        public static int bg_vip_avatar = 0x7f0800bd;
        public static int bg_vip_badge = 0x7f0800be;
        public static int bg_vip_benefit_icon = 0x7f0800c0;
        public static int bg_vip_bottom = 0x7f0800c1;
        public static int bg_vip_card_top = 0x7f0800c3;
        public static int bg_vip_check = 0x7f0800c4;
        public static int bg_vip_compare_head = 0x7f0800c5;
        public static int bg_vip_compare_vip = 0x7f0800c6;
        public static int bg_vip_crown = 0x7f0800c7;
        public static int bg_vip_deco_circle = 0x7f0800c8;
        public static int bg_vip_gold_btn = 0x7f0800c9;
        public static int bg_vip_gold_chip = 0x7f0800ca;
        public static int bg_vip_hero = 0x7f0800cb;
        public static int bg_vip_point_chip = 0x7f0800cc;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_back = 0x7f09003a;
        public static int action_right = 0x7f09004b;
        public static int action_title = 0x7f09004d;
        public static int tv_title = 0x7f090427;
        public static int et_phone = 0x7f0900fb;
        public static int et_password = 0x7f0900fa;

        public static int cb_check = 0x7f09009d;
        public static int background = 0x7f090062;
        public static int btn_cancel = 0x7f090079;
        public static int btn_ok = 0x7f09007f;
        public static int iv_img = 0x7f09017d;
        public static int iv_sel = 0x7f09018c;
        public static int ll_layout = 0x7f0901e9;
        public static int ll_login = 0x7f0901ec;
        public static int ll_log_out = 0x7f0901eb;
        public static int ll_out_login = 0x7f0901f4;
        public static int ll_play = 0x7f0901f6;
        public static int ll_setting = 0x7f0901ff;
        public static int ll_sign_out = 0x7f090202;
        public static int ll_user_type = 0x7f090216;
        public static int ll_wechat = 0x7f09021b;
        public static int pr_webview = 0x7f090271;
        public static int progress_bar = 0x7f090275;
        public static int rl_title = 0x7f0902a2;
        public static int tv_cancel = 0x7f090381;
        public static int tv_check = 0x7f090386;
        public static int tv_confirm = 0x7f090395;
        public static int tv_content = 0x7f090397;
        public static int tv_name = 0x7f0903df;
        public static int tv_sms_code = 0x7f090408;
        public static int tv_user_name = 0x7f09042e;
        public static int tv_user_state = 0x7f09042f;


        public static int tv_user_type = 0x7f090431;

        public static int web_view = 0x7f09046d;

        public static int ll_vip_bottom = 0x7f09021a;
        public static int ll_vip_account = 0x7f090219;
        public static int fl_vip_hero = 0x7f090127;
        public static int fl_order = 0x7f090120;
        public static int fl_ad = 0x7f090110;
        public static int tv_vip = 0x7f090433;
        public static int tv_vip_headline = 0x7f090438;
        public static int tv_vip_badge = 0x7f090434;
        public static int cb_vip = 0x7f0900a0;
        public static int tv_pay_save = 0x7f0903e5;
        public static int tv_pay_total = 0x7f0903e6;
        public static int tv_buy = 0x7f09037e;
        public static int tv_moneyBeforeDiscount = 0x7f0903dc;
        public static int tv_money = 0x7f0903db;
        public static int v_btn_gap = 0x7f09044e;
        public static int tv_highlight = 0x7f0903c7;
        public static int tv_plan_tip = 0x7f0903ee;
        public static int tv_per_day = 0x7f0903e7;
        public static int rv_play = 0x7f0902bd;
        public static int rv_order = 0x7f0902bc;
        public static int immersive_origin_padding = 0x7f090153;
        public static int immersive_origin_height  = 0x7f090152;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_vip = 0x7f0c0044;
        public static int activity_user_article_browsers = 0x7f0c0043;
        public static int activity_sign_out = 0x7f0c003a;
        public static int activity_login = 0x7f0c002f;
        public static int activity_personage = 0x7f0c0036;
        public static int item_order = 0x7f0c008d;
        public static int item_play = 0x7f0c008e;
        public static int view_web_progresss = 0x7f0c00e0;
        public static int dialog_common= 0x7f0c0061;

        public static int dialog_customer_service= 0x7f0c0062;

        private layout() {
        }
    }

    public static final class string {
        public static int errcode_cancel = 0x7f1000ac;
        public static int errcode_deny = 0x7f1000ad;
        public static int errcode_success = 0x7f1000ae;
        public static int errcode_unknown = 0x7f1000af;
        public static int errcode_unsupported = 0x7f1000b0;

        private string() {
        }
    }

    public static final class color {
        public static int colorGray333 = 0x7f060039;
        public static int white = 0x7f06010b;

        public static int user_page_bg = 0x7f060104;
        public static int user_title = 0x7f060105;
        public static int user_content = 0x7f060100;
        public static int user_hint = 0x7f060102;
        public static int user_divider = 0x7f060101;
        public static int user_input_bg = 0x7f060103;
        public static int user_vip_accent = 0x7f060106;
        public static int user_vip_sub = 0x7f060107;
        public static int user_vip_text = 0x7f060108;
        public static int color_theme = 0x7f06003f;
        public static int color_theme_click = 0x7f060040;

        public static int bag_color = 0x7f060022;

        private color() {
        }
    }

    public static final class style {
        public static int CommonDialogStyle = 0x7f1100ce;
        public static int action_icon = 0x7f11021f;
        public static int action_llyt = 0x7f110220;
        public static int action_title = 0x7f110221;
        public static int more_item_area_ripple_user = 0x7f11022c;
        public static int more_item_group = 0x7f11022d;
        public static int more_item_more_img_user = 0x7f110230;
        public static int more_item_title_tv_user = 0x7f110232;
        public static int user_item_group = 0x7f11024e;

        public static int vip_benefit = 0x7f11024f;
        public static int vip_benefit_desc = 0x7f110250;
        public static int vip_benefit_icon = 0x7f110251;
        public static int vip_benefit_title = 0x7f110252;
        public static int vip_compare_free = 0x7f110253;
        public static int vip_compare_name = 0x7f110254;
        public static int vip_compare_row = 0x7f110255;
        public static int vip_compare_vip = 0x7f110256;
        public static int vip_point_chip = 0x7f110257;
        public static int vip_section_title = 0x7f110258;

        private style() {
        }
    }
}
