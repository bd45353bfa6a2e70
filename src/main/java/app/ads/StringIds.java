/*
 * Holds a flat table of named int constants on one abstract class, with no methods and no mutable
 * state. Most fields get their value where they are declared, which makes them constant
 * expressions that the Java compiler copies into every class that reads them. The remaining fields
 * are declared blank and are assigned in the static initializer at the end. Reads of those blank
 * fields go through this class at run time and first trigger its one-time initialization. Names
 * run in alphabetical order, and the values rise in that same order across both kinds of field, so
 * the two groups interleave by value.
 */
package app.ads;

/**
 * The class is abstract and has only static members, so the constants are read through the class
 * name and no instance is ever needed. Being abstract stops direct construction with new, but it
 * does not stop subclassing. A subclass would still share these same static fields rather than get
 * copies.
 */
public abstract class StringIds {
    /**
     * A literal initializer makes this field a compile-time constant. Code that reads it gets the
     * number baked in when that code is compiled. Changing the value here therefore reaches
     * another class only once that class is recompiled too. Because it is a constant, it can also
     * be used as a switch case label or as an annotation element value.
     */
    public static final int CronetProviderClassName = 2131951616;
    public static final int abc_action_bar_home_description = 2131951628;
    public static final int abc_action_bar_up_description = 2131951629;
    public static final int abc_action_menu_overflow_description = 2131951630;
    public static final int abc_action_mode_done = 2131951631;
    public static final int abc_activity_chooser_view_see_all = 2131951632;
    public static final int abc_activitychooserview_choose_application = 2131951633;
    public static final int abc_capital_off = 2131951634;
    public static final int abc_capital_on = 2131951635;
    public static final int abc_menu_alt_shortcut_label = 2131951636;
    public static final int abc_menu_ctrl_shortcut_label = 2131951637;
    public static final int abc_menu_delete_shortcut_label = 2131951638;
    public static final int abc_menu_enter_shortcut_label = 2131951639;
    public static final int abc_menu_function_shortcut_label = 2131951640;
    public static final int abc_menu_meta_shortcut_label = 2131951641;
    public static final int abc_menu_shift_shortcut_label = 2131951642;
    public static final int abc_menu_space_shortcut_label = 2131951643;
    public static final int abc_menu_sym_shortcut_label = 2131951644;
    public static final int abc_prepend_shortcut_label = 2131951645;
    public static final int abc_search_hint = 2131951646;
    public static final int abc_searchview_description_clear = 2131951647;
    public static final int abc_searchview_description_query = 2131951648;
    public static final int abc_searchview_description_search = 2131951649;
    public static final int abc_searchview_description_submit = 2131951650;
    public static final int abc_searchview_description_voice = 2131951651;
    public static final int abc_shareactionprovider_share_with = 2131951652;
    public static final int abc_shareactionprovider_share_with_application = 2131951653;
    public static final int abc_toolbar_collapse_description = 2131951654;
    /**
     * Values rise with name order but are not contiguous. For example, accept is 2131951655 and
     * the next name, action_settings, is 2131951664, a step of nine. Nothing in this class reads,
     * checks or depends on the gaps, on the order or on the values themselves. The layout only
     * makes a name easy to find.
     */
    public static final int accept = 2131951655;
    public static final int action_settings = 2131951664;
    public static final int ad = 2131951665;
    public static final int ad_app_id = 2131951666;
    public static final int androidx_startup = 2131951674;
    public static final int app_name = 2131951678;
    /**
     * This field has no initializer, so it is a blank final. Java requires the static block below
     * to assign it exactly once. Leaving out its assignment, or assigning it twice, fails
     * compilation. It is not a constant expression, so it cannot serve as a switch case label or
     * annotation value. Callers read its current value from this class instead of inlining it.
     */
    public static final int app_open_first;
    /**
     * Like the field above, this one is assigned in the static block. Its value there, 2131951681,
     * is one past app_open_first's 2131951680. Both values sit between app_name at 2131951678 and
     * applovin_agree_message at 2131951683, so the blank fields keep the same ascending order as
     * the literal ones.
     */
    public static final int app_open_returning;
    public static final int applovin_agree_message = 2131951683;
    public static final int applovin_alt_privacy_policy_text = 2131951684;
    public static final int applovin_continue_button_text = 2131951685;
    public static final int applovin_creative_debugger_disabled_text = 2131951686;
    public static final int applovin_creative_debugger_no_ads_text = 2131951687;
    public static final int applovin_list_item_image_description = 2131951688;
    public static final int applovin_pp_and_tos_title = 2131951689;
    public static final int applovin_pp_title = 2131951690;
    public static final int applovin_privacy_policy_text = 2131951691;
    public static final int applovin_terms_of_service_text = 2131951692;
    public static final int applovin_terms_of_use_text = 2131951693;
    /**
     * The banner_ fields are blank finals that are filled in later in the static block, with
     * consecutive values from 2131951699 for banner_camera to 2131951709 for banner_splash.
     * Outside code that touches any of them first causes class initialization, which runs the
     * whole static block before the read completes. A normal read from another class therefore
     * sees the assigned number, not the default zero.
     */
    public static final int banner_camera;
    public static final int banner_conversation;
    public static final int banner_dictionary;
    public static final int banner_language_change;
    public static final int banner_magic;
    public static final int banner_phrases_detail;
    public static final int banner_phrases_screen;
    public static final int banner_refresh_camera;
    public static final int banner_refresh_conversation;
    public static final int banner_refresh_translation;
    public static final int banner_splash;
    /**
     * These fields go back to literal initializers, so the alphabetical listing mixes the two
     * kinds of field freely. For a caller, a literal field differs from a blank one only in when
     * its value is fixed: at the caller's compile time for literal ones, and at this class's
     * initialization for blank ones.
     */
    public static final int call_notification_answer_action = 2131951719;
    public static final int call_notification_answer_video_action = 2131951720;
    public static final int call_notification_decline_action = 2131951721;
    public static final int call_notification_hang_up_action = 2131951722;
    public static final int call_notification_incoming_text = 2131951723;
    public static final int call_notification_ongoing_text = 2131951724;
    public static final int call_notification_screening_text = 2131951725;
    public static final int campaign_appName = 2131951733;
    public static final int campaign_iconUrl = 2131951734;
    public static final int campaign_imageUrl = 2131951735;
    public static final int cancel = 2131951736;
    public static final int common_google_play_services_enable_button = 2131951755;
    public static final int common_google_play_services_enable_text = 2131951756;
    public static final int common_google_play_services_enable_title = 2131951757;
    public static final int common_google_play_services_install_button = 2131951758;
    public static final int common_google_play_services_install_text = 2131951759;
    public static final int common_google_play_services_install_title = 2131951760;
    public static final int common_google_play_services_notification_channel_name = 2131951761;
    public static final int common_google_play_services_notification_ticker = 2131951762;
    public static final int common_google_play_services_unknown_issue = 2131951763;
    public static final int common_google_play_services_unsupported_text = 2131951764;
    public static final int common_google_play_services_update_button = 2131951765;
    public static final int common_google_play_services_update_text = 2131951766;
    public static final int common_google_play_services_update_title = 2131951767;
    public static final int common_google_play_services_updating_text = 2131951768;
    public static final int common_google_play_services_wear_update_text = 2131951769;
    public static final int common_open_on_phone = 2131951770;
    public static final int common_signin_button_text = 2131951771;
    public static final int common_signin_button_text_long = 2131951772;
    public static final int copy = 2131951782;
    public static final int copy_toast_msg = 2131951783;
    public static final int defaults = 2131951796;
    public static final int delete = 2131951798;
    public static final int dyAction_getClick = 2131951819;
    public static final int dyAction_getLogicClick = 2131951820;
    public static final int dyAction_getLongClick = 2131951821;
    public static final int dyAction_getMove = 2131951822;
    public static final int dyAction_getWobble = 2131951823;
    public static final int dyEffect_getCountDown = 2131951824;
    public static final int dyEffect_getVisible = 2131951825;
    public static final int dyEffect_getVisibleParam = 2131951826;
    public static final int dyEffect_getWobble = 2131951827;
    public static final int dyStrategy_feedback = 2131951828;
    public static final int dyStrategy_getActivity = 2131951829;
    public static final int dyStrategy_getClose = 2131951830;
    public static final int dyStrategy_getDeeplink = 2131951831;
    public static final int dyStrategy_getDownload = 2131951832;
    public static final int dyStrategy_notice = 2131951833;
    public static final int dyStrategy_permissionInfo = 2131951834;
    public static final int dyStrategy_privateAddress = 2131951835;
    public static final int exo_download_completed = 2131951867;
    public static final int exo_download_description = 2131951868;
    public static final int exo_download_downloading = 2131951869;
    public static final int exo_download_failed = 2131951870;
    public static final int exo_download_notification_channel_name = 2131951871;
    public static final int exo_download_paused = 2131951872;
    public static final int exo_download_paused_for_network = 2131951873;
    public static final int exo_download_paused_for_wifi = 2131951874;
    public static final int exo_download_removing = 2131951875;
    public static final int fallback_menu_item_copy_link = 2131951882;
    public static final int fallback_menu_item_open_in_browser = 2131951883;
    public static final int fallback_menu_item_share_link = 2131951884;
    public static final int hello_blank_fragment = 2131951913;
    public static final int in_app_key = 2131951927;
    /**
     * The inter_ group is blank and gets consecutive values 2131951932 through 2131951939 in the
     * static block. That range falls between in_app_key at 2131951927 and loading at 2131951956,
     * which keeps the ascending order intact. Since these values are read at run time, a new value
     * set in the static block reaches callers without recompiling them.
     */
    public static final int inter_camera_result_bp;
    public static final int inter_camera_result_fall_bp;
    public static final int inter_dict_bp;
    public static final int inter_phr_bp;
    public static final int inter_splash_first;
    public static final int inter_splash_returning;
    public static final int inter_translator_btn;
    public static final int inter_translator_enter_text;
    public static final int loading = 2131951956;
    public static final int mSplashData_setAdClickText = 2131951977;
    public static final int mSplashData_setAppInfo = 2131951978;
    public static final int mSplashData_setCountDownText = 2131951979;
    public static final int mSplashData_setLogoImage = 2131951980;
    public static final int mSplashData_setLogoText = 2131951981;
    public static final int mSplashData_setNoticeImage = 2131951982;
    /**
     * Assigned 2131951986 in the static block, which places it between mSplashData_setNoticeImage
     * at 2131951982 and mbridge_cm_feedback_btn_text at 2131952016. Like every blank final here, a
     * read from outside this class is resolved against the field at run time rather than copied in
     * at compile time.
     */
    public static final int magic_rewarded_ad;
    public static final int mbridge_cm_feedback_btn_text = 2131952016;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131952017;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131952018;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 2131952019;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 2131952020;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 2131952021;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131952022;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131952023;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131952024;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 2131952025;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 2131952026;
    public static final int mbridge_cm_feedback_dialog_title = 2131952027;
    public static final int mbridge_download_notify_cancel = 2131952028;
    public static final int mbridge_download_notify_continue = 2131952029;
    public static final int mbridge_download_notify_download_failed = 2131952030;
    public static final int mbridge_download_notify_download_finish_to_install = 2131952031;
    public static final int mbridge_download_notify_download_interrupt = 2131952032;
    public static final int mbridge_download_notify_downloading = 2131952033;
    public static final int mbridge_download_notify_ins = 2131952034;
    public static final int mbridge_download_notify_ins_progress_des = 2131952035;
    public static final int mbridge_download_notify_network_error = 2131952036;
    public static final int mbridge_download_notify_open = 2131952037;
    public static final int mbridge_download_notify_open_progress_des = 2131952038;
    public static final int mbridge_download_notify_pause = 2131952039;
    public static final int mbridge_download_notify_prefix_download = 2131952040;
    public static final int mbridge_download_notify_prefix_pause = 2131952041;
    public static final int mbridge_download_notify_start_download = 2131952042;
    public static final int mbridge_download_notify_update_finish_to_install = 2131952043;
    public static final int mbridge_download_notify_update_package = 2131952044;
    public static final int mbridge_reward_appdesc = 2131952045;
    public static final int mbridge_reward_apptitle = 2131952046;
    public static final int mbridge_reward_clickable_cta_btntext = 2131952047;
    public static final int mbridge_reward_endcard_ad = 2131952048;
    public static final int mbridge_reward_endcard_vast_notice = 2131952049;
    public static final int mbridge_reward_heat_count_unit = 2131952050;
    public static final int mbridge_reward_install = 2131952051;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131952052;
    public static final int mbridge_reward_video_view_reward_time_left = 2131952053;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131952054;
    public static final int mbridge_reward_viewed_text_str = 2131952055;
    public static final int mbridge_splash_count_time_can_skip = 2131952056;
    public static final int mbridge_splash_count_time_can_skip_not = 2131952057;
    public static final int mbridge_splash_count_time_can_skip_s = 2131952058;
    /**
     * The native_ names interleave literal and blank fields one value apart. native_body is the
     * literal 2131952128, native_camera is blank and gets 2131952129, and native_dict_bottom is
     * the literal 2131952132. Moving a field between the two groups changes only whether callers
     * inline it, not the number they see.
     */
    public static final int native_body = 2131952128;
    public static final int native_camera;
    public static final int native_camera_result;
    public static final int native_conversation;
    public static final int native_dict_bottom = 2131952132;
    /**
     * This field is blank and receives 2131952133 in the static block. That value sits exactly
     * between its literal neighbours native_dict_bottom at 2131952132 and native_dict_top at
     * 2131952134. This is one place where the two kinds of field alternate from one value to the
     * next.
     */
    public static final int native_dict_history;
    public static final int native_dict_top = 2131952134;
    public static final int native_exit;
    public static final int native_headline = 2131952136;
    public static final int native_history;
    public static final int native_language_change;
    public static final int native_language_setting;
    public static final int native_language_splash;
    public static final int native_magic;
    public static final int native_media_view = 2131952142;
    public static final int native_phrases_detail;
    public static final int native_refresh_camera;
    public static final int native_refresh_conversation;
    public static final int native_translation;
    public static final int no = 2131952151;
    public static final int notifications_permission_confirm = 2131952172;
    public static final int notifications_permission_decline = 2131952173;
    public static final int notifications_permission_title = 2131952174;
    public static final int offline_dialog_image_description = 2131952176;
    public static final int offline_dialog_text = 2131952177;
    public static final int offline_notification_title = 2131952179;
    public static final int offline_notification_title_with_advertiser = 2131952180;
    public static final int offline_opt_in_confirm = 2131952181;
    public static final int offline_opt_in_decline = 2131952182;
    public static final int offline_opt_in_message = 2131952183;
    public static final int offline_opt_in_title = 2131952184;
    public static final int ok = 2131952188;
    /**
     * The two open_splash_ fields are blank finals assigned 2131952194 and 2131952195 in the
     * static block. Both values sit between ok at 2131952188 and the literal fields that follow,
     * so the ascending order holds here as well.
     */
    public static final int open_splash_first;
    public static final int open_splash_returning;
    public static final int s1 = 2131952233;
    public static final int s2 = 2131952234;
    public static final int s3 = 2131952235;
    public static final int s4 = 2131952236;
    public static final int s5 = 2131952237;
    public static final int s6 = 2131952238;
    public static final int s7 = 2131952239;
    public static final int search_menu_title = 2131952249;
    /**
     * Blank final assigned 2131952271 in the static block. That value falls between
     * search_menu_title at 2131952249 and status_bar_notification_info_overflow at 2131952279.
     */
    public static final int splash_fail_language_inter;
    public static final int status_bar_notification_info_overflow = 2131952279;
    public static final int today = 2131952305;
    public static final int tracer_mapping_uuid = 2131952308;
    /**
     * The last blank final in name order, assigned 2131952309 by the final statement of the static
     * block. That places it directly after tracer_mapping_uuid at 2131952308. Callers must use the
     * name exactly as declared here.
     */
    public static final int transalte_screen_native;
    /**
     * From here the tt_ fields are all literal constants with consecutive values, from 2131952327
     * up to 2131952452. Every reader gets these values copied in at compile time, so a change to
     * any of them reaches other classes only when those classes are recompiled.
     */
    public static final int tt_00_00 = 2131952327;
    public static final int tt_ad_close_text = 2131952328;
    public static final int tt_ad_data_error = 2131952329;
    public static final int tt_ad_is_closed = 2131952330;
    public static final int tt_ad_logo_txt = 2131952331;
    public static final int tt_add_bad_reason = 2131952332;
    public static final int tt_adslot_empty = 2131952333;
    public static final int tt_adslot_id_error = 2131952334;
    public static final int tt_adslot_size_empty = 2131952335;
    public static final int tt_app_empty = 2131952336;
    public static final int tt_bad = 2131952337;
    public static final int tt_banner_ad_load_image_error = 2131952338;
    public static final int tt_choose_language = 2131952339;
    public static final int tt_comment_num = 2131952340;
    public static final int tt_content_type = 2131952341;
    public static final int tt_count_down_view = 2131952342;
    public static final int tt_dislike_header_tv_back = 2131952343;
    public static final int tt_dislike_header_tv_title = 2131952344;
    public static final int tt_display_error = 2131952345;
    public static final int tt_done = 2131952346;
    public static final int tt_error_access_method_pass = 2131952347;
    public static final int tt_error_ad_able_false_msg = 2131952348;
    public static final int tt_error_ad_type = 2131952349;
    public static final int tt_error_adtype_differ = 2131952350;
    public static final int tt_error_apk_sign_check_error = 2131952351;
    public static final int tt_error_bidding_type = 2131952352;
    public static final int tt_error_code_adcount_error = 2131952353;
    public static final int tt_error_code_click_event_error = 2131952354;
    public static final int tt_error_device_ip = 2131952355;
    public static final int tt_error_empty_content = 2131952356;
    public static final int tt_error_image_size = 2131952357;
    public static final int tt_error_interstitial_version = 2131952358;
    public static final int tt_error_media_id = 2131952359;
    public static final int tt_error_media_type = 2131952360;
    public static final int tt_error_new_register_limit = 2131952361;
    public static final int tt_error_origin_ad_error = 2131952362;
    public static final int tt_error_package_name = 2131952363;
    public static final int tt_error_redirect = 2131952364;
    public static final int tt_error_request_invalid = 2131952365;
    public static final int tt_error_slot_id_app_id_differ = 2131952366;
    public static final int tt_error_splash_ad_type = 2131952367;
    public static final int tt_error_union_os_error = 2131952368;
    public static final int tt_error_union_sdk_too_old = 2131952369;
    public static final int tt_error_unknow = 2131952370;
    public static final int tt_error_update_version = 2131952371;
    public static final int tt_error_verify_reward = 2131952372;
    public static final int tt_feedback_experience_text = 2131952373;
    public static final int tt_feedback_submit_text = 2131952374;
    public static final int tt_feedback_thank_text = 2131952375;
    public static final int tt_feel_hint = 2131952376;
    public static final int tt_frequent_call_erroe = 2131952377;
    public static final int tt_full_screen_skip_tx = 2131952378;
    public static final int tt_good = 2131952379;
    public static final int tt_init_setting_config_not_complete = 2131952380;
    public static final int tt_insert_ad_load_image_error = 2131952381;
    public static final int tt_lack_android_manifest_configuration = 2131952382;
    public static final int tt_like_this_ad = 2131952383;
    public static final int tt_list_end_tip = 2131952384;
    public static final int tt_load_creative_icon_error = 2131952385;
    public static final int tt_load_creative_icon_response_error = 2131952386;
    public static final int tt_loading_language = 2131952387;
    public static final int tt_loading_more = 2131952388;
    public static final int tt_logo_cn = 2131952389;
    public static final int tt_logo_en = 2131952390;
    public static final int tt_msgPlayable = 2131952391;
    public static final int tt_multiple_ad_indicator = 2131952392;
    public static final int tt_multiple_playable_next_ad_tips = 2131952393;
    public static final int tt_multiple_playable_wait_tips = 2131952394;
    public static final int tt_negtiveBtnBtnText = 2131952395;
    public static final int tt_negtive_txt = 2131952396;
    public static final int tt_net_error = 2131952397;
    public static final int tt_no_ad = 2131952398;
    public static final int tt_no_ad_parse = 2131952399;
    public static final int tt_no_network = 2131952400;
    public static final int tt_not_bad = 2131952401;
    public static final int tt_other_reason = 2131952402;
    public static final int tt_parse_fail = 2131952403;
    public static final int tt_postiveBtnText = 2131952404;
    public static final int tt_postiveBtnTextPlayable = 2131952405;
    public static final int tt_postive_txt = 2131952406;
    public static final int tt_privacy_title = 2131952407;
    public static final int tt_reder_ad_load_timeout = 2131952408;
    public static final int tt_render_diff_template_invalid = 2131952409;
    public static final int tt_render_fail_meta_invalid = 2131952410;
    public static final int tt_render_fail_template_parse_error = 2131952411;
    public static final int tt_render_fail_timeout = 2131952412;
    public static final int tt_render_fail_unknown = 2131952413;
    public static final int tt_render_main_template_invalid = 2131952414;
    public static final int tt_render_render_parse_error = 2131952415;
    public static final int tt_report_this_ad = 2131952416;
    public static final int tt_request_body_error = 2131952417;
    public static final int tt_request_pb_error = 2131952418;
    public static final int tt_reward_feedback = 2131952419;
    public static final int tt_reward_full_skip = 2131952420;
    public static final int tt_reward_msg = 2131952421;
    public static final int tt_reward_screen_skip_tx = 2131952422;
    public static final int tt_ror_code_show_event_error = 2131952423;
    public static final int tt_select_reason = 2131952424;
    public static final int tt_skip_ad_time_text = 2131952425;
    public static final int tt_slide_up_3d = 2131952426;
    public static final int tt_splash_ad_load_image_error = 2131952427;
    public static final int tt_splash_brush_mask_hint = 2131952428;
    public static final int tt_splash_brush_mask_title = 2131952429;
    public static final int tt_splash_cache_expired_error = 2131952430;
    public static final int tt_splash_cache_parse_error = 2131952431;
    public static final int tt_splash_default_click_shake = 2131952432;
    public static final int tt_splash_not_have_cache_error = 2131952433;
    public static final int tt_splash_rock_text = 2131952434;
    public static final int tt_splash_rock_top_text = 2131952435;
    public static final int tt_splash_wriggle_text = 2131952436;
    public static final int tt_splash_wriggle_top_text = 2131952437;
    public static final int tt_splash_wriggle_top_text_style_17 = 2131952438;
    public static final int tt_suggestion_commit = 2131952439;
    public static final int tt_sys_error = 2131952440;
    public static final int tt_template_load_fail = 2131952441;
    public static final int tt_text_privacy_app_version = 2131952442;
    public static final int tt_text_privacy_development = 2131952443;
    public static final int tt_try_now = 2131952444;
    public static final int tt_video_bytesize = 2131952445;
    public static final int tt_video_dial_phone = 2131952446;
    public static final int tt_video_download_apk = 2131952447;
    public static final int tt_video_mobile_go_detail = 2131952448;
    public static final int tt_video_retry_des_txt = 2131952449;
    public static final int tt_video_without_wifi_tips = 2131952450;
    public static final int tt_wap_empty = 2131952451;
    public static final int tt_web_title_default = 2131952452;
    public static final int watermark_label_prefix = 2131952470;
    public static final int yes = 2131952485;
    /**
     * The last and largest value in the table, 2131952486. It is a literal constant like its
     * neighbour yes at 2131952485.
     */
    public static final int yesterday = 2131952486;

    // Ad placement ids are assigned here, so they are not compile-time constants.
    static {
        // Java runs this block once, during class initialization, after the literal constant
        // fields already hold their values. The block assigns each blank final declared above
        // exactly once. The assignments follow the same alphabetical order as the declarations,
        // although Java does not require any particular order here.
        app_open_first = 2131951680;
        app_open_returning = 2131951681;
        // The banner_ assignments use consecutive values, 2131951699 through 2131951709. The
        // declarations list these fields alphabetically, and the values follow that same order.
        banner_camera = 2131951699;
        banner_conversation = 2131951700;
        banner_dictionary = 2131951701;
        banner_language_change = 2131951702;
        banner_magic = 2131951703;
        banner_phrases_detail = 2131951704;
        banner_phrases_screen = 2131951705;
        banner_refresh_camera = 2131951706;
        banner_refresh_conversation = 2131951707;
        banner_refresh_translation = 2131951708;
        banner_splash = 2131951709;
        // The inter_ assignments run from 2131951932 to 2131951939, one value per field in
        // declaration order.
        inter_camera_result_bp = 2131951932;
        inter_camera_result_fall_bp = 2131951933;
        inter_dict_bp = 2131951934;
        inter_phr_bp = 2131951935;
        inter_splash_first = 2131951936;
        inter_splash_returning = 2131951937;
        inter_translator_btn = 2131951938;
        inter_translator_enter_text = 2131951939;
        magic_rewarded_ad = 2131951986;
        // The native_ assignments skip the values held by the literal native_ fields. For example,
        // 2131952132 belongs to native_dict_bottom and 2131952134 to native_dict_top, so
        // native_dict_history takes 2131952133 and native_exit takes 2131952135.
        native_camera = 2131952129;
        native_camera_result = 2131952130;
        native_conversation = 2131952131;
        native_dict_history = 2131952133;
        native_exit = 2131952135;
        native_history = 2131952137;
        native_language_change = 2131952138;
        native_language_setting = 2131952139;
        native_language_splash = 2131952140;
        native_magic = 2131952141;
        native_phrases_detail = 2131952143;
        native_refresh_camera = 2131952144;
        native_refresh_conversation = 2131952145;
        native_translation = 2131952146;
        // These two assignments follow the same pattern, giving consecutive values to adjacent
        // names.
        open_splash_first = 2131952194;
        open_splash_returning = 2131952195;
        splash_fail_language_inter = 2131952271;
        // This is the final assignment. Once it runs, class initialization is complete, and every
        // field in the table holds its value for the rest of the class's lifetime.
        transalte_screen_native = 2131952309;
    }
}
