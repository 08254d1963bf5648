package com.dalsarix.mzcrgk;

public final class R {
    private R() {}

    /**
     * color 资源
     */
    public static final class color {
        private color() {}

        public static final int color_00ca74 = 0x7f05003d;

        public static final int color_16192c = 0x7f05003e;

        public static final int color_42445c = 0x7f050043;

        public static final int color_5b5a67 = 0x7f050044;

        public static final int color_666666 = 0x7f050045;

        public static final int color_8374e8 = 0x7f050046;

        public static final int color_999999 = 0x7f050048;

        public static final int color_f2f0fe = 0x7f05004d;

        public static final int color_f7f8fa = 0x7f05004e;

        public static final int color_f9f9f9 = 0x7f05004f;

        public static final int color_dddddd = 0x7f05004a;

        public static final int color_f9faff = 0x7f050050;

        public static final int color_ededed = 0x7f05004c;

        public static final int color_99e9c7 = 0x7f050049;

        public static final int color_3cbf7e = 0x7f050041;

        public static final int color_e8f0ff = 0x7f05004b;

        public static final int color_868688 = 0x7f050047;

        public static final int color_333333 = 0x7f050040;

        public static final int color_transparent_80 = 0x7f050051;

        public static final int color_417ff7 = 0x7f050042;

        public static final int theme_color = 0x7f050271;

        public static final int theme_color_green = 0x7f050272;

        public static final int transparent = 0x7f050275;

        public static final int white = 0x7f050276;
    }

    /**
     * drawable 资源
     */
    public static final class drawable {
        private drawable() {}

        public static final int bg_btn_filter_tl = 0x7f070057;

        public static final int bg_home_menu_round = 0x7f070058;

        public static final int checkbox_btn_a = 0x7f070061;

        public static final int checkbox_btn_b = 0x7f070062;

        public static final int checkbox_btn_c = 0x7f070063;

        public static final int checkbox_btn_d = 0x7f070064;

        public static final int checkbox_btn_e = 0x7f070065;

        public static final int checkbox_btn_f = 0x7f070066;

        public static final int checkbox_text_color = 0x7f070067;

        public static final int lauch_timer_back = 0x7f07009b;

        public static final int select_ck_wifi = 0x7f0700ca;

        public static final int select_menu_course = 0x7f0700cb;

        public static final int select_menu_home = 0x7f0700cc;

        public static final int select_menu_mine = 0x7f0700cd;

        public static final int select_menu_question = 0x7f0700ce;

        public static final int select_menu_sign = 0x7f0700cf;

        public static final int select_text_home_menu = 0x7f0700d1;

        public static final int select_tl_text_color = 0x7f0700d2;

        public static final int select_vip_type = 0x7f0700d3;

        public static final int shape_bg_shcool_tag = 0x7f0700d4;

        public static final int shape_bg_sign = 0x7f0700d5;

        public static final int shape_bg_stoke_gray = 0x7f0700d6;

        public static final int shape_bg_white_top_round_8 = 0x7f0700d7;

        public static final int shape_blue_round_8 = 0x7f0700d8;

        public static final int shape_vip_one = 0x7f0700db;

        public static final int shape_vip_two = 0x7f0700dc;

        public static final int shape_white_round_14 = 0x7f0700dd;

        public static final int shape_white_round_8 = 0x7f0700de;
    }

    /**
     * id 资源
     */
    public static final class id {
        private id() {}

        public static final int banner = 0x7f08005c;

        public static final int banner_menu = 0x7f08005e;

        public static final int banner_wechat = 0x7f080060;

        public static final int check_a = 0x7f080075;

        public static final int check_b = 0x7f080076;

        public static final int check_c = 0x7f080077;

        public static final int check_d = 0x7f080078;

        public static final int check_e = 0x7f080079;

        public static final int check_f = 0x7f08007a;

        public static final int ck_private = 0x7f080085;

        public static final int ck_recommend = 0x7f080086;

        public static final int cv_login = 0x7f08009a;

        public static final int cv_question_menu = 0x7f08009b;

        public static final int cv_send_code = 0x7f08009c;

        public static final int et_code = 0x7f0800c2;

        public static final int et_feed_back = 0x7f0800c3;

        public static final int et_id_card = 0x7f0800c4;

        public static final int et_name = 0x7f0800c6;

        public static final int et_phone = 0x7f0800c7;

        public static final int et_search = 0x7f0800c8;

        public static final int et_user_name = 0x7f0800c9;

        public static final int et_wechat = 0x7f0800ca;

        public static final int img = 0x7f0800f0;

        public static final int img_back = 0x7f0800f1;

        public static final int img_bg_service = 0x7f0800f2;

        public static final int img_close = 0x7f0800f3;

        public static final int img_course = 0x7f0800f4;

        public static final int img_finish = 0x7f0800f5;

        public static final int img_head = 0x7f0800f6;

        public static final int img_icon = 0x7f0800f7;

        public static final int img_jump = 0x7f0800f8;

        public static final int img_line = 0x7f0800f9;

        public static final int img_logo = 0x7f0800fa;

        public static final int img_open_vip = 0x7f0800fb;

        public static final int img_private = 0x7f0800fc;

        public static final int img_qr = 0x7f0800fd;

        public static final int img_qr_one = 0x7f0800fe;

        public static final int img_qr_two = 0x7f0800ff;

        public static final int img_quetions_get = 0x7f080100;

        public static final int img_school = 0x7f080101;

        public static final int img_school_two = 0x7f080102;

        public static final int img_service = 0x7f080103;

        public static final int img_video_state = 0x7f080106;

        public static final int img_vip_lable = 0x7f080107;

        public static final int iv_collection = 0x7f080112;

        public static final int ll_bottom = 0x7f080124;

        public static final int ll_bottom_menu_login_check = 0x7f080125;

        public static final int ll_collectionView = 0x7f080127;

        public static final int ll_do_question_number = 0x7f080128;

        public static final int ll_focus_account = 0x7f080129;

        public static final int ll_focus_public_account = 0x7f08012a;

        public static final int ll_header = 0x7f08012b;

        public static final int ll_left = 0x7f08012c;

        public static final int ll_loading = 0x7f08012d;

        public static final int ll_mine_order = 0x7f08012e;

        public static final int ll_one = 0x7f08012f;

        public static final int ll_private = 0x7f080130;

        public static final int ll_quetion_day = 0x7f080131;

        public static final int ll_radioBtnLayout = 0x7f080132;

        public static final int ll_read_service = 0x7f080133;

        public static final int ll_root_view = 0x7f080134;

        public static final int ll_search_type = 0x7f080135;

        public static final int ll_teacher_answer = 0x7f080136;

        public static final int ll_timer = 0x7f080137;

        public static final int ll_title = 0x7f080138;

        public static final int ll_user_cancellation = 0x7f080139;

        public static final int photo_close = 0x7f08019c;

        public static final int photo_num = 0x7f08019d;

        public static final int photo_relativeLayout = 0x7f08019e;

        public static final int photo_thispage = 0x7f08019f;

        public static final int pop_img_close = 0x7f0801a3;

        public static final int pop_ll_buttom = 0x7f0801a4;

        public static final int pop_tv_cancle = 0x7f0801a5;

        public static final int pop_tv_content = 0x7f0801a6;

        public static final int pop_tv_left = 0x7f0801a7;

        public static final int pop_tv_message = 0x7f0801a8;

        public static final int pop_tv_ok = 0x7f0801a9;

        public static final int pop_tv_right = 0x7f0801aa;

        public static final int pop_tv_title = 0x7f0801ab;

        public static final int rb_course = 0x7f0801b6;

        public static final int rb_home = 0x7f0801b7;

        public static final int rb_level_one = 0x7f0801b8;

        public static final int rb_level_three = 0x7f0801b9;

        public static final int rb_level_two = 0x7f0801ba;

        public static final int rb_mine = 0x7f0801bb;

        public static final int rb_question = 0x7f0801bc;

        public static final int rb_sign = 0x7f0801c0;

        public static final int rg_bottom = 0x7f0801c9;

        public static final int rg_level = 0x7f0801ca;

        public static final int rl_major = 0x7f0801d1;

        public static final int rl_one = 0x7f0801d2;

        public static final int rl_open_vip = 0x7f0801d3;

        public static final int rl_root_view = 0x7f0801d4;

        public static final int rl_school_one = 0x7f0801d5;

        public static final int rl_school_two = 0x7f0801d6;

        public static final int rl_search = 0x7f0801d7;

        public static final int rl_search_major = 0x7f0801d8;

        public static final int rl_search_money = 0x7f0801d9;

        public static final int rl_search_school = 0x7f0801da;

        public static final int rl_service_pop = 0x7f0801db;

        public static final int rl_take_photo = 0x7f0801dc;

        public static final int rl_title = 0x7f0801dd;

        public static final int rl_type_one = 0x7f0801de;

        public static final int rl_type_three = 0x7f0801df;

        public static final int rl_type_two = 0x7f0801e0;

        public static final int rl_userinfo = 0x7f0801e1;

        public static final int rl_vg = 0x7f0801e2;

        public static final int rtv_all = 0x7f0801e6;

        public static final int rtv_apply = 0x7f0801e7;

        public static final int rtv_buy = 0x7f0801e8;

        public static final int rtv_change_subcourse = 0x7f0801e9;

        public static final int rtv_chapter = 0x7f0801ea;

        public static final int rtv_confirm_buy = 0x7f0801eb;

        public static final int rtv_details = 0x7f0801ec;

        public static final int rtv_details_two = 0x7f0801ed;

        public static final int rtv_do_question = 0x7f0801ee;

        public static final int rtv_focus_wechat = 0x7f0801ef;

        public static final int rtv_follow = 0x7f0801f0;

        public static final int rtv_get_data = 0x7f0801f1;

        public static final int rtv_go_service = 0x7f0801f2;

        public static final int rtv_hand_paper = 0x7f0801f3;

        public static final int rtv_history = 0x7f0801f4;

        public static final int rtv_lable = 0x7f0801f5;

        public static final int rtv_location_province = 0x7f0801f6;

        public static final int rtv_major_bg = 0x7f0801f7;

        public static final int rtv_multiple_submit = 0x7f0801f8;

        public static final int rtv_number = 0x7f0801f9;

        public static final int rtv_price_one = 0x7f0801fa;

        public static final int rtv_price_three = 0x7f0801fb;

        public static final int rtv_price_two = 0x7f0801fc;

        public static final int rtv_province = 0x7f0801fd;

        public static final int rtv_school_bg = 0x7f0801fe;

        public static final int rtv_search = 0x7f0801ff;

        public static final int rtv_search_bg = 0x7f080200;

        public static final int rtv_select_major = 0x7f080201;

        public static final int rtv_select_province = 0x7f080202;

        public static final int rtv_select_school = 0x7f080203;

        public static final int rtv_service = 0x7f080204;

        public static final int rtv_share = 0x7f080205;

        public static final int rtv_submit = 0x7f080206;

        public static final int rtv_tag = 0x7f080207;

        public static final int rtv_test = 0x7f080208;

        public static final int rtv_title = 0x7f080209;

        public static final int rtv_user_cancellation = 0x7f08020a;

        public static final int rtv_user_id = 0x7f08020b;

        public static final int rv_card = 0x7f08020c;

        public static final int rv_course = 0x7f08020d;

        public static final int rv_lable = 0x7f08020e;

        public static final int rv_list = 0x7f08020f;

        public static final int rv_major_tab = 0x7f080210;

        public static final int rv_news = 0x7f080211;

        public static final int rv_news_tab = 0x7f080212;

        public static final int rv_province = 0x7f080213;

        public static final int rv_question = 0x7f080214;

        public static final int rv_question_position = 0x7f080215;

        public static final int rv_school = 0x7f080216;

        public static final int rv_school_tab = 0x7f080217;

        public static final int rv_type = 0x7f080218;

        public static final int rv_video = 0x7f080219;

        public static final int tab_course = 0x7f08025d;

        public static final int tl_type = 0x7f080285;

        public static final int tv_accuracy_rate = 0x7f080293;

        public static final int tv_accuracy_rate_two = 0x7f080294;

        public static final int tv_all_question_number = 0x7f080295;

        public static final int tv_answerSheet = 0x7f080296;

        public static final int tv_back_home = 0x7f080297;

        public static final int tv_back_question = 0x7f080298;

        public static final int tv_buy_num = 0x7f080299;

        public static final int tv_change_question = 0x7f08029b;

        public static final int tv_change_subject = 0x7f08029c;

        public static final int tv_code_msg = 0x7f08029d;

        public static final int tv_collection_question = 0x7f08029e;

        public static final int tv_colltxt = 0x7f08029f;

        public static final int tv_content = 0x7f0802a1;

        public static final int tv_course_ck = 0x7f0802a2;

        public static final int tv_course_desc = 0x7f0802a3;

        public static final int tv_course_name = 0x7f0802a4;

        public static final int tv_course_price = 0x7f0802a5;

        public static final int tv_course_price_two = 0x7f0802a6;

        public static final int tv_course_type = 0x7f0802a7;

        public static final int tv_day_question = 0x7f0802a8;

        public static final int tv_do_question_number = 0x7f0802a9;

        public static final int tv_doquestion_num = 0x7f0802aa;

        public static final int tv_educational = 0x7f0802ab;

        public static final int tv_gruop_title = 0x7f0802ae;

        public static final int tv_hand_paper = 0x7f0802af;

        public static final int tv_history_question = 0x7f0802b0;

        public static final int tv_html = 0x7f0802b1;

        public static final int tv_level = 0x7f0802b2;

        public static final int tv_login_out = 0x7f0802b3;

        public static final int tv_major_name = 0x7f0802b4;

        public static final int tv_major_num = 0x7f0802b5;

        public static final int tv_major_tab_name = 0x7f0802b6;

        public static final int tv_major_type = 0x7f0802b7;

        public static final int tv_menu = 0x7f0802b8;

        public static final int tv_menu_company_join = 0x7f0802b9;

        public static final int tv_menu_course = 0x7f0802ba;

        public static final int tv_menu_data = 0x7f0802bb;

        public static final int tv_menu_feedback = 0x7f0802bc;

        public static final int tv_menu_four = 0x7f0802bd;

        public static final int tv_menu_go_sign = 0x7f0802be;

        public static final int tv_menu_jion_wechat = 0x7f0802bf;

        public static final int tv_menu_one = 0x7f0802c0;

        public static final int tv_menu_quetion_list = 0x7f0802c1;

        public static final int tv_menu_service = 0x7f0802c2;

        public static final int tv_menu_setting = 0x7f0802c3;

        public static final int tv_menu_share = 0x7f0802c4;

        public static final int tv_menu_three = 0x7f0802c5;

        public static final int tv_menu_two = 0x7f0802c6;

        public static final int tv_mine_question_answer = 0x7f0802c7;

        public static final int tv_more_school = 0x7f0802c8;

        public static final int tv_news_title = 0x7f0802ca;

        public static final int tv_order_number = 0x7f0802cb;

        public static final int tv_page_number = 0x7f0802cc;

        public static final int tv_pager_timer = 0x7f0802ce;

        public static final int tv_parsing = 0x7f0802cf;

        public static final int tv_pay_number = 0x7f0802d0;

        public static final int tv_price = 0x7f0802d2;

        public static final int tv_private = 0x7f0802d3;

        public static final int tv_province = 0x7f0802d4;

        public static final int tv_question_answer = 0x7f0802d5;

        public static final int tv_question_number = 0x7f0802d6;

        public static final int tv_question_title = 0x7f0802d7;

        public static final int tv_question_type = 0x7f0802d8;

        public static final int tv_quetion_day = 0x7f0802d9;

        public static final int tv_right_num = 0x7f0802da;

        public static final int tv_school_child_name = 0x7f0802dc;

        public static final int tv_school_name = 0x7f0802dd;

        public static final int tv_school_name_two = 0x7f0802de;

        public static final int tv_school_tab_name = 0x7f0802df;

        public static final int tv_school_tag_one = 0x7f0802e0;

        public static final int tv_school_tag_two = 0x7f0802e1;

        public static final int tv_school_two_tag_one = 0x7f0802e2;

        public static final int tv_school_two_tag_two = 0x7f0802e3;

        public static final int tv_search = 0x7f0802e4;

        public static final int tv_send_msg = 0x7f0802e5;

        public static final int tv_service = 0x7f0802e6;

        public static final int tv_sign_private = 0x7f0802e7;

        public static final int tv_skip = 0x7f0802e8;

        public static final int tv_study_loading = 0x7f0802e9;

        public static final int tv_study_num = 0x7f0802ea;

        public static final int tv_tab_title = 0x7f0802eb;

        public static final int tv_test_question = 0x7f0802ec;

        public static final int tv_text = 0x7f0802ed;

        public static final int tv_text_menu_five = 0x7f0802ee;

        public static final int tv_text_menu_four = 0x7f0802ef;

        public static final int tv_text_menu_one = 0x7f0802f0;

        public static final int tv_text_menu_six = 0x7f0802f1;

        public static final int tv_text_menu_three = 0x7f0802f2;

        public static final int tv_text_menu_two = 0x7f0802f3;

        public static final int tv_text_one = 0x7f0802f4;

        public static final int tv_text_three = 0x7f0802f5;

        public static final int tv_text_two = 0x7f0802f6;

        public static final int tv_time = 0x7f0802f7;

        public static final int tv_title = 0x7f0802f8;

        public static final int tv_title_right = 0x7f0802f9;

        public static final int tv_ture_question = 0x7f0802fa;

        public static final int tv_unquestion_num = 0x7f0802fb;

        public static final int tv_user = 0x7f0802fc;

        public static final int tv_user_agree = 0x7f0802fd;

        public static final int tv_user_name = 0x7f0802fe;

        public static final int tv_version = 0x7f0802ff;

        public static final int tv_video_title = 0x7f080300;

        public static final int tv_vip_price = 0x7f080301;

        public static final int tv_vip_question = 0x7f080302;

        public static final int tv_vip_service = 0x7f080303;

        public static final int tv_wrong_num = 0x7f080304;

        public static final int tv_wrong_question = 0x7f080305;

        public static final int videoView = 0x7f080320;

        public static final int view_bg = 0x7f080321;

        public static final int view_pager = 0x7f080323;

        public static final int view_question_login_check = 0x7f080324;

        public static final int viewpager = 0x7f080328;

        public static final int vp_course = 0x7f08032b;

        public static final int vp_groupsViewPager = 0x7f08032c;

        public static final int vp_school = 0x7f08032d;

        public static final int vp_shcool_or_major = 0x7f08032e;

        public static final int webView = 0x7f080330;

        public static final int wv_course = 0x7f080335;

        public static final int xrt_html = 0x7f080339;

        public static final int xrt_question_analysis = 0x7f08033a;

        public static final int xrt_question_title = 0x7f08033b;

        public static final int xtv_grade = 0x7f08033c;

        public static final int xtv_html = 0x7f08033d;

        public static final int rtv_btn_one = 0x7f08033e;

        public static final int rtv_btn_two = 0x7f08033f;

        public static final int sr_layout = 0x7f080340;

        public static final int tv_name = 0x7f080341;

        public static final int tv_num = 0x7f080342;

        public static final int tv_orde_time = 0x7f080343;

        public static final int tv_order_sn = 0x7f080344;

        public static final int tv_order_state = 0x7f080345;

        public static final int tv_sum = 0x7f080346;

        public static final int vp_pic = 0x7f080347;
    }

    /**
     * layout 资源
     */
    public static final class layout {
        private layout() {}

        public static final int advertisement_act = 0x7f0b002d;

        public static final int all_course_fragment = 0x7f0b002e;

        public static final int all_examination_data_fragment = 0x7f0b002f;

        public static final int answer_sheet_child_item = 0x7f0b0030;

        public static final int answer_sheet_item = 0x7f0b0031;

        public static final int answer_sheet_ppw = 0x7f0b0032;

        public static final int app_spash_act = 0x7f0b0033;

        public static final int chapter_exercise_act = 0x7f0b0036;

        public static final int common_center_popup = 0x7f0b0037;

        public static final int common_web_act = 0x7f0b0039;

        public static final int course_confirm_order_act = 0x7f0b003a;

        public static final int course_details_act = 0x7f0b003b;

        public static final int course_details_fragment = 0x7f0b003c;

        public static final int course_details_video_fragment = 0x7f0b003d;

        public static final int course_fragment = 0x7f0b003e;

        public static final int course_item = 0x7f0b003f;

        public static final int course_video_item = 0x7f0b0040;

        public static final int defalut_list_fragment = 0x7f0b0042;

        public static final int every_day_question_act = 0x7f0b005a;

        public static final int examination_data_item = 0x7f0b005b;

        public static final int examination_data_type_item = 0x7f0b005c;

        public static final int feed_back_act = 0x7f0b005d;

        public static final int feed_back_flowlayout_item = 0x7f0b005e;

        public static final int history_pager_act = 0x7f0b005f;

        public static final int histroy_do_question_act = 0x7f0b0060;

        public static final int histroy_test_question_act = 0x7f0b0061;

        public static final int home_fragment = 0x7f0b0062;

        public static final int home_news_item = 0x7f0b0063;

        public static final int home_news_tab_item = 0x7f0b0064;

        public static final int home_school_item = 0x7f0b0065;

        public static final int home_school_tab_item = 0x7f0b0066;

        public static final int home_service_menu_item = 0x7f0b0067;

        public static final int login_act = 0x7f0b006d;

        public static final int main_act = 0x7f0b0071;

        public static final int major_detail_act = 0x7f0b0072;

        public static final int major_lable_item = 0x7f0b0073;

        public static final int major_list_item = 0x7f0b0074;

        public static final int mine_course_act = 0x7f0b0083;

        public static final int mine_course_item = 0x7f0b0084;

        public static final int mine_course_video_act = 0x7f0b0085;

        public static final int mine_examination_data_act = 0x7f0b0086;

        public static final int mine_fragment = 0x7f0b0087;

        public static final int mine_information_act = 0x7f0b0088;

        public static final int mine_setting_act = 0x7f0b0089;

        public static final int news_details_act = 0x7f0b00a7;

        public static final int open_vip_act = 0x7f0b00ae;

        public static final int open_vip_pop = 0x7f0b00af;

        public static final int picimg_activity = 0x7f0b00b0;

        public static final int privacy_agreement_act = 0x7f0b00b1;

        public static final int private_view_ppw = 0x7f0b00b2;

        public static final int province_item = 0x7f0b00b3;

        public static final int question_analysis_act = 0x7f0b00b4;

        public static final int question_answer_fragment = 0x7f0b00b5;

        public static final int question_bank_fragment = 0x7f0b00b6;

        public static final int question_check_item = 0x7f0b00b7;

        public static final int question_multiple_fragment = 0x7f0b00b8;

        public static final int question_pager_item = 0x7f0b00b9;

        public static final int question_record_item = 0x7f0b00ba;

        public static final int question_single_fragment = 0x7f0b00bb;

        public static final int quetion_bank_item = 0x7f0b00bc;

        public static final int school_desc_fragment = 0x7f0b00bd;

        public static final int school_detail_act = 0x7f0b00be;

        public static final int school_grade_fragment = 0x7f0b00bf;

        public static final int school_item = 0x7f0b00c0;

        public static final int school_major_search_act = 0x7f0b00c1;

        public static final int search_act = 0x7f0b00c2;

        public static final int select_course_act = 0x7f0b00c3;

        public static final int select_course_child_item = 0x7f0b00c4;

        public static final int select_course_item = 0x7f0b00c5;

        public static final int select_province_act = 0x7f0b00c9;

        public static final int send_code_act = 0x7f0b00ca;

        public static final int service_ppw = 0x7f0b00cb;

        public static final int sign_common_list_item = 0x7f0b00cc;

        public static final int sign_common_ppw = 0x7f0b00cd;

        public static final int sign_fragment = 0x7f0b00ce;

        public static final int sign_service_ppw = 0x7f0b00cf;

        public static final int title_include = 0x7f0b00e3;

        public static final int user_cancellation_act = 0x7f0b00e6;

        public static final int base_list_act = 0x7f0b00e7;

        public static final int examination_data_act = 0x7f0b00e8;

        public static final int look_big_pic_act = 0x7f0b00e9;

        public static final int mine_course_order_item = 0x7f0b00ea;

        public static final int pay_successful_act = 0x7f0b00eb;

        public static final int problem_item = 0x7f0b00ec;

        public static final int sign_act = 0x7f0b00ed;

        public static final int sign_pay_act = 0x7f0b00ee;

        public static final int wrong_record_item = 0x7f0b00ef;
    }

    /**
     * mipmap 资源
     */
    public static final class mipmap {
        private mipmap() {}

        public static final int app_error = 0x7f0d0000;

        public static final int bg_home_splash = 0x7f0d0001;

        public static final int bg_home_top = 0x7f0d0002;

        public static final int bg_mine_pulic_account = 0x7f0d0003;

        public static final int bg_mine_top = 0x7f0d0004;

        public static final int bg_service_pop = 0x7f0d0005;

        public static final int bg_splash_jump = 0x7f0d0006;

        public static final int bg_study_loading = 0x7f0d0007;

        public static final int bg_vip_btn = 0x7f0d0008;

        public static final int bg_vip_select = 0x7f0d0009;

        public static final int bg_vip_top = 0x7f0d000a;

        public static final int bg_vip_unselete = 0x7f0d000b;

        public static final int bg_white_left_checked = 0x7f0d000c;

        public static final int bg_white_left_unchecked = 0x7f0d000d;

        public static final int bg_white_right_checked = 0x7f0d000e;

        public static final int bg_white_right_unchecked = 0x7f0d000f;

        public static final int ck_checked_green = 0x7f0d0010;

        public static final int ck_unchecked_gray = 0x7f0d0011;

        public static final int close_button = 0x7f0d0012;

        public static final int ic_black_arror_right = 0x7f0d0013;

        public static final int ic_black_back = 0x7f0d0014;

        public static final int ic_black_close = 0x7f0d0015;

        public static final int ic_black_location = 0x7f0d0016;

        public static final int ic_course_service = 0x7f0d0017;

        public static final int ic_follow_green = 0x7f0d0018;

        public static final int ic_home_change_subject = 0x7f0d0019;

        public static final int ic_home_location = 0x7f0d001a;

        public static final int ic_home_menu_four = 0x7f0d001b;

        public static final int ic_home_menu_one = 0x7f0d001c;

        public static final int ic_home_menu_test = 0x7f0d001d;

        public static final int ic_home_menu_three = 0x7f0d001e;

        public static final int ic_home_menu_two = 0x7f0d001f;

        public static final int ic_home_school_tab_line = 0x7f0d0020;

        public static final int ic_home_search = 0x7f0d0021;

        public static final int ic_home_service = 0x7f0d0022;

        public static final int ic_home_tab_line = 0x7f0d0023;

        public static final int ic_launcher = 0x7f0d0024;

        public static final int ic_location_blue = 0x7f0d0025;

        public static final int ic_location_white = 0x7f0d0026;

        public static final int ic_major_blue = 0x7f0d0027;

        public static final int ic_menu_course = 0x7f0d0028;

        public static final int ic_menu_course_active = 0x7f0d0029;

        public static final int ic_menu_home = 0x7f0d002a;

        public static final int ic_menu_home_active = 0x7f0d002b;

        public static final int ic_menu_mine = 0x7f0d002c;

        public static final int ic_menu_mine_active = 0x7f0d002d;

        public static final int ic_menu_question = 0x7f0d002e;

        public static final int ic_menu_question_active = 0x7f0d002f;

        public static final int ic_menu_sign = 0x7f0d0030;

        public static final int ic_menu_sign_active = 0x7f0d0031;

        public static final int ic_mine_menu_eight = 0x7f0d0032;

        public static final int ic_mine_menu_five = 0x7f0d0033;

        public static final int ic_mine_menu_four = 0x7f0d0034;

        public static final int ic_mine_menu_nine = 0x7f0d0035;

        public static final int ic_mine_menu_seven = 0x7f0d0036;

        public static final int ic_mine_menu_six = 0x7f0d0037;

        public static final int ic_mine_menu_three = 0x7f0d0038;

        public static final int ic_mine_menu_two = 0x7f0d0039;

        public static final int ic_mine_public_account_one = 0x7f0d003a;

        public static final int ic_mine_public_account_two = 0x7f0d003b;

        public static final int ic_mine_unvip = 0x7f0d003c;

        public static final int ic_mine_vip = 0x7f0d003d;

        public static final int ic_news_notice = 0x7f0d003e;

        public static final int ic_news_share = 0x7f0d003f;

        public static final int ic_notice_blue = 0x7f0d0040;

        public static final int ic_pager_question_time = 0x7f0d0041;

        public static final int ic_pink_close = 0x7f0d0042;

        public static final int ic_question_answer = 0x7f0d0043;

        public static final int ic_question_card = 0x7f0d0044;

        public static final int ic_question_change = 0x7f0d0045;

        public static final int ic_question_collection = 0x7f0d0046;

        public static final int ic_question_collection_checked = 0x7f0d0047;

        public static final int ic_question_content_submit = 0x7f0d0048;

        public static final int ic_question_get = 0x7f0d0049;

        public static final int ic_question_hand_paper = 0x7f0d004a;

        public static final int ic_question_menu_eight = 0x7f0d004b;

        public static final int ic_question_menu_five = 0x7f0d004c;

        public static final int ic_question_menu_four = 0x7f0d004d;

        public static final int ic_question_menu_one = 0x7f0d004e;

        public static final int ic_question_menu_seven = 0x7f0d004f;

        public static final int ic_question_menu_six = 0x7f0d0050;

        public static final int ic_question_menu_three = 0x7f0d0051;

        public static final int ic_question_menu_two = 0x7f0d0052;

        public static final int ic_question_paper = 0x7f0d0053;

        public static final int ic_rb_check = 0x7f0d0054;

        public static final int ic_rb_uncheck = 0x7f0d0055;

        public static final int ic_school_tab = 0x7f0d0056;

        public static final int ic_sign_menu_four = 0x7f0d0057;

        public static final int ic_sign_menu_one = 0x7f0d0058;

        public static final int ic_sign_menu_right = 0x7f0d0059;

        public static final int ic_sign_menu_three = 0x7f0d005a;

        public static final int ic_sign_menu_two = 0x7f0d005b;

        public static final int ic_sign_right = 0x7f0d005c;

        public static final int ic_sign_vip = 0x7f0d005d;

        public static final int ic_video_lock = 0x7f0d005e;

        public static final int ic_video_play = 0x7f0d005f;

        public static final int ic_video_start = 0x7f0d0060;

        public static final int ic_vip_menu_five = 0x7f0d0061;

        public static final int ic_vip_menu_four = 0x7f0d0062;

        public static final int ic_vip_menu_one = 0x7f0d0063;

        public static final int ic_vip_menu_six = 0x7f0d0064;

        public static final int ic_vip_menu_three = 0x7f0d0065;

        public static final int ic_vip_menu_two = 0x7f0d0066;

        public static final int ic_vip_toast = 0x7f0d0067;

        public static final int ic_vip_two = 0x7f0d0068;

        public static final int ic_white_back = 0x7f0d0069;

        public static final int ic_white_close = 0x7f0d006a;

        public static final int ic_white_right_arror = 0x7f0d006b;

        public static final int ic_white_x = 0x7f0d006c;

        public static final int icon_a = 0x7f0d006d;

        public static final int icon_a_error = 0x7f0d006e;

        public static final int icon_a_true = 0x7f0d006f;

        public static final int icon_b = 0x7f0d0070;

        public static final int icon_b_error = 0x7f0d0071;

        public static final int icon_b_true = 0x7f0d0072;

        public static final int icon_c = 0x7f0d0073;

        public static final int icon_c_error = 0x7f0d0074;

        public static final int icon_c_true = 0x7f0d0075;

        public static final int icon_d = 0x7f0d0076;

        public static final int icon_d_error = 0x7f0d0077;

        public static final int icon_d_true = 0x7f0d0078;

        public static final int icon_dismiss_black = 0x7f0d0079;

        public static final int icon_e = 0x7f0d007a;

        public static final int icon_e_error = 0x7f0d007b;

        public static final int icon_e_true = 0x7f0d007c;

        public static final int icon_f = 0x7f0d007d;

        public static final int icon_f_error = 0x7f0d007e;

        public static final int icon_f_true = 0x7f0d007f;

        public static final int icon_pdf_document = 0x7f0d0080;

        public static final int vip_pop_bg = 0x7f0d0081;
    }

    /**
     * string 资源
     */
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0f001c;

        public static final int pay_success = 0x7f0f0091;

        public static final int private_str = 0x7f0f0092;

        public static final int user_cancellation = 0x7f0f00ac;
    }

    /**
     * style 资源
     */
    public static final class style {
        private style() {}

        public static final int Imagedialog = 0x7f100115;

        public static final int MyTheme = 0x7f100129;

        public static final int Mydialog = 0x7f10012a;

        public static final int Theme_dialog = 0x7f1002a4;
    }

    /**
     * xml 资源
     */
    public static final class xml {
        private xml() {}

        public static final int filepaths = 0x7f120000;
    }
}
