/*
 * Maps each name to a fixed int through public static final fields, with no methods and no
 * instance state. Most fields are constant variables set where they are declared; nine are blank
 * finals whose values come from the static initializer at the end. Taken in declaration order, the
 * values strictly rise from 2131230832 to 2131231763, so no two names share a value.
 */
package app.res;

/**
 * Being abstract with only static members, it cannot be instantiated directly; callers only read
 * its fields, and there is no behavior to override.
 */
public abstract class DrawableRes {
    /**
     * Fields given a literal here are constant variables, so javac copies their values into every
     * class that reads them; a changed number reaches those callers only after they are
     * recompiled. The abc_ run is contiguous: its 79 fields take 2131230832 through 2131230910
     * with no gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230832;
    public static final int abc_action_bar_item_background_material = 2131230833;
    public static final int abc_btn_borderless_material = 2131230834;
    public static final int abc_btn_check_material = 2131230835;
    public static final int abc_btn_check_material_anim = 2131230836;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230837;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230838;
    public static final int abc_btn_colored_material = 2131230839;
    public static final int abc_btn_default_mtrl_shape = 2131230840;
    public static final int abc_btn_radio_material = 2131230841;
    public static final int abc_btn_radio_material_anim = 2131230842;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230843;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230844;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230845;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230846;
    public static final int abc_cab_background_internal_bg = 2131230847;
    public static final int abc_cab_background_top_material = 2131230848;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230849;
    public static final int abc_control_background_material = 2131230850;
    public static final int abc_dialog_material_background = 2131230851;
    public static final int abc_edit_text_material = 2131230852;
    public static final int abc_ic_ab_back_material = 2131230853;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230854;
    public static final int abc_ic_clear_material = 2131230855;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230856;
    public static final int abc_ic_go_search_api_material = 2131230857;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230858;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230859;
    public static final int abc_ic_menu_overflow_material = 2131230860;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230861;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230862;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230863;
    public static final int abc_ic_search_api_material = 2131230864;
    public static final int abc_ic_voice_search_api_material = 2131230865;
    public static final int abc_item_background_holo_dark = 2131230866;
    public static final int abc_item_background_holo_light = 2131230867;
    public static final int abc_list_divider_material = 2131230868;
    public static final int abc_list_divider_mtrl_alpha = 2131230869;
    public static final int abc_list_focused_holo = 2131230870;
    public static final int abc_list_longpressed_holo = 2131230871;
    public static final int abc_list_pressed_holo_dark = 2131230872;
    public static final int abc_list_pressed_holo_light = 2131230873;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230874;
    public static final int abc_list_selector_background_transition_holo_light = 2131230875;
    public static final int abc_list_selector_disabled_holo_dark = 2131230876;
    public static final int abc_list_selector_disabled_holo_light = 2131230877;
    public static final int abc_list_selector_holo_dark = 2131230878;
    public static final int abc_list_selector_holo_light = 2131230879;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230880;
    public static final int abc_popup_background_mtrl_mult = 2131230881;
    public static final int abc_ratingbar_indicator_material = 2131230882;
    public static final int abc_ratingbar_material = 2131230883;
    public static final int abc_ratingbar_small_material = 2131230884;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230885;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230886;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230887;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230888;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230889;
    public static final int abc_seekbar_thumb_material = 2131230890;
    public static final int abc_seekbar_tick_mark_material = 2131230891;
    public static final int abc_seekbar_track_material = 2131230892;
    public static final int abc_spinner_mtrl_am_alpha = 2131230893;
    public static final int abc_spinner_textfield_background_material = 2131230894;
    public static final int abc_star_black_48dp = 2131230895;
    public static final int abc_star_half_black_48dp = 2131230896;
    public static final int abc_switch_thumb_material = 2131230897;
    public static final int abc_switch_track_mtrl_alpha = 2131230898;
    public static final int abc_tab_indicator_material = 2131230899;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230900;
    public static final int abc_text_cursor_material = 2131230901;
    public static final int abc_text_select_handle_left_mtrl = 2131230902;
    public static final int abc_text_select_handle_middle_mtrl = 2131230903;
    public static final int abc_text_select_handle_right_mtrl = 2131230904;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230905;
    public static final int abc_textfield_default_mtrl_alpha = 2131230906;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230907;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230908;
    public static final int abc_textfield_search_material = 2131230909;
    public static final int abc_vector_test = 2131230910;
    /**
     * Values jump between groups: the abc_ run ends at 2131230910 while app_icon_trans is
     * 2131230929, and app_logo, assigned in the static block, takes the very next value,
     * 2131230930.
     */
    public static final int app_icon_trans = 2131230929;
    /**
     * A blank static final must be assigned exactly once before class initialization ends, which
     * the static block does; dropping that assignment breaks compilation. It is not a constant
     * expression, so readers fetch it at run time, which triggers class initialization, and it
     * cannot serve as a switch case label or an annotation element value.
     */
    public static final int app_logo;
    public static final int avd_hide_password = 2131230987;
    public static final int avd_show_password = 2131230988;
    /**
     * btn_bg takes 2131231077, and the btn_checkbox_ and btn_radio_ fields follow in two runs of
     * four, 2131231081 to 2131231084 and 2131231090 to 2131231093.
     */
    public static final int btn_bg = 2131231077;
    public static final int btn_checkbox_checked_mtrl = 2131231081;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231082;
    public static final int btn_checkbox_unchecked_mtrl = 2131231083;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231084;
    public static final int btn_radio_off_mtrl = 2131231090;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231091;
    public static final int btn_radio_on_mtrl = 2131231092;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231093;
    /**
     * The 19 common_ fields form one contiguous run, 2131231113 through 2131231131, in name order.
     */
    public static final int common_full_open_on_phone = 2131231113;
    public static final int common_google_signin_btn_icon_dark = 2131231114;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231115;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231116;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231117;
    public static final int common_google_signin_btn_icon_disabled = 2131231118;
    public static final int common_google_signin_btn_icon_light = 2131231119;
    public static final int common_google_signin_btn_icon_light_focused = 2131231120;
    public static final int common_google_signin_btn_icon_light_normal = 2131231121;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231122;
    public static final int common_google_signin_btn_text_dark = 2131231123;
    public static final int common_google_signin_btn_text_dark_focused = 2131231124;
    public static final int common_google_signin_btn_text_dark_normal = 2131231125;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231126;
    public static final int common_google_signin_btn_text_disabled = 2131231127;
    public static final int common_google_signin_btn_text_light = 2131231128;
    public static final int common_google_signin_btn_text_light_focused = 2131231129;
    public static final int common_google_signin_btn_text_light_normal = 2131231130;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231131;
    /**
     * The design_ fields and detail_round_corners continue as a run of six, 2131231142 to
     * 2131231147.
     */
    public static final int design_fab_background = 2131231142;
    public static final int design_ic_visibility = 2131231143;
    public static final int design_ic_visibility_off = 2131231144;
    public static final int design_password_eye = 2131231145;
    public static final int design_snackbar_background = 2131231146;
    public static final int detail_round_corners = 2131231147;
    public static final int full_round_corners = 2131231166;
    public static final int googleg_disabled_color_18 = 2131231169;
    public static final int googleg_standard_color_18 = 2131231170;
    public static final int ic_arrow_back_black_24 = 2131231182;
    /**
     * Blank like app_logo and set in the static block to 2131231190, which slots between
     * ic_arrow_back_black_24 at 2131231182 and the next field at 2131231191, so the ascending
     * order holds; the same switch-label and inlining limits apply to it.
     */
    public static final int ic_baseline_android_24;
    public static final int ic_baseline_arrow_circle_left_24 = 2131231191;
    public static final int ic_baseline_arrow_circle_right_24 = 2131231192;
    /**
     * The static block gives this field 2131231193 and ic_baseline_home_24 2131231194, so with the
     * literal neighbors 2131231191, 2131231192 and 2131231195 they form the run 2131231191 to
     * 2131231195.
     */
    public static final int ic_baseline_cancel_24;
    public static final int ic_baseline_home_24;
    public static final int ic_baseline_language_24 = 2131231195;
    public static final int ic_baseline_search_24 = 2131231197;
    public static final int ic_call_answer = 2131231199;
    public static final int ic_call_answer_low = 2131231200;
    public static final int ic_call_answer_video = 2131231201;
    public static final int ic_call_answer_video_low = 2131231202;
    public static final int ic_call_decline = 2131231203;
    public static final int ic_call_decline_low = 2131231204;
    public static final int ic_clear_black_24 = 2131231216;
    public static final int ic_clock_black_24dp = 2131231217;
    public static final int ic_filled_circle = 2131231267;
    public static final int ic_keyboard_black_24dp = 2131231288;
    public static final int ic_launcher_background = 2131231292;
    public static final int ic_launcher_foreground = 2131231293;
    public static final int ic_m3_chip_check = 2131231294;
    public static final int ic_m3_chip_checked_circle = 2131231295;
    public static final int ic_m3_chip_close = 2131231296;
    /**
     * Five ic_magic_ fields are blank, and the static block fills them so the group still rises:
     * ball 2131231298, enter 2131231300, move 2131231306, move_cursor 2131231307, search
     * 2131231310, shrink_left 2131231312, shrink_right 2131231313.
     */
    public static final int ic_magic_ball;
    public static final int ic_magic_enter = 2131231300;
    public static final int ic_magic_info_shrink = 2131231302;
    public static final int ic_magic_lang = 2131231303;
    public static final int ic_magic_move;
    public static final int ic_magic_move_cursor = 2131231307;
    public static final int ic_magic_search;
    public static final int ic_magic_serv_close = 2131231311;
    public static final int ic_magic_shrink_left;
    public static final int ic_magic_shrink_right;
    public static final int ic_magic_view_disable = 2131231316;
    public static final int ic_mtrl_checked_circle = 2131231328;
    public static final int ic_mtrl_chip_checked_black = 2131231329;
    public static final int ic_mtrl_chip_checked_circle = 2131231330;
    public static final int ic_mtrl_chip_close_circle = 2131231331;
    public static final int ic_screen_cature_icon = 2131231358;
    public static final int ic_search_black_24 = 2131231359;
    public static final int indeterminate_static = 2131231432;
    public static final int lang_code_bg = 2131231443;
    /**
     * The 11 m3_ fields run contiguously from 2131231451 to 2131231461, and magic_expand_bg
     * continues at 2131231462.
     */
    public static final int m3_avd_hide_password = 2131231451;
    public static final int m3_avd_show_password = 2131231452;
    public static final int m3_bottom_sheet_drag_handle = 2131231453;
    public static final int m3_password_eye = 2131231454;
    public static final int m3_popupmenu_background_overlay = 2131231455;
    public static final int m3_radiobutton_ripple = 2131231456;
    public static final int m3_selection_control_ripple = 2131231457;
    public static final int m3_tabs_background = 2131231458;
    public static final int m3_tabs_line_indicator = 2131231459;
    public static final int m3_tabs_rounded_line_indicator = 2131231460;
    public static final int m3_tabs_transparent_background = 2131231461;
    public static final int magic_expand_bg = 2131231462;
    /**
     * The ten material_ fields run 2131231470 to 2131231479 without gaps.
     */
    public static final int material_cursor_drawable = 2131231470;
    public static final int material_ic_calendar_black_24dp = 2131231471;
    public static final int material_ic_clear_black_24dp = 2131231472;
    public static final int material_ic_edit_black_24dp = 2131231473;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231474;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231475;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231476;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231477;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231478;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231479;
    /**
     * The 37 mtrl_ fields occupy 2131231636 through 2131231672 contiguously; navigation_empty_icon
     * then sits at 2131231674.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231636;
    public static final int mtrl_checkbox_button = 2131231637;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231638;
    public static final int mtrl_checkbox_button_icon = 2131231639;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231640;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231641;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231642;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231643;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231644;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231645;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231646;
    public static final int mtrl_dialog_background = 2131231647;
    public static final int mtrl_dropdown_arrow = 2131231648;
    public static final int mtrl_ic_arrow_drop_down = 2131231649;
    public static final int mtrl_ic_arrow_drop_up = 2131231650;
    public static final int mtrl_ic_cancel = 2131231651;
    public static final int mtrl_ic_check_mark = 2131231652;
    public static final int mtrl_ic_checkbox_checked = 2131231653;
    public static final int mtrl_ic_checkbox_unchecked = 2131231654;
    public static final int mtrl_ic_error = 2131231655;
    public static final int mtrl_ic_indeterminate = 2131231656;
    public static final int mtrl_navigation_bar_item_background = 2131231657;
    public static final int mtrl_popupmenu_background = 2131231658;
    public static final int mtrl_popupmenu_background_overlay = 2131231659;
    public static final int mtrl_switch_thumb = 2131231660;
    public static final int mtrl_switch_thumb_checked = 2131231661;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231662;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231663;
    public static final int mtrl_switch_thumb_pressed = 2131231664;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231665;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231666;
    public static final int mtrl_switch_thumb_unchecked = 2131231667;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231668;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231669;
    public static final int mtrl_switch_track = 2131231670;
    public static final int mtrl_switch_track_decoration = 2131231671;
    public static final int mtrl_tabs_default_indicator = 2131231672;
    public static final int navigation_empty_icon = 2131231674;
    /**
     * notification_action_background is 2131231679, and the remaining notification_ and notify_
     * fields run 2131231681 to 2131231692, so 2131231680 is not used by any field here.
     */
    public static final int notification_action_background = 2131231679;
    public static final int notification_bg = 2131231681;
    public static final int notification_bg_low = 2131231682;
    public static final int notification_bg_low_normal = 2131231683;
    public static final int notification_bg_low_pressed = 2131231684;
    public static final int notification_bg_normal = 2131231685;
    public static final int notification_bg_normal_pressed = 2131231686;
    public static final int notification_icon_background = 2131231687;
    public static final int notification_oversize_large_icon_bg = 2131231688;
    public static final int notification_template_icon_bg = 2131231689;
    public static final int notification_template_icon_low_bg = 2131231690;
    public static final int notification_tile_bg = 2131231691;
    public static final int notify_panel_notification_icon_bg = 2131231692;
    public static final int rect_gradient = 2131231708;
    public static final int round_corners = 2131231713;
    public static final int search_icon_text = 2131231719;
    public static final int test_level_drawable = 2131231753;
    public static final int tooltip_frame_dark = 2131231758;
    public static final int tooltip_frame_light = 2131231759;
    public static final int transparent_circle = 2131231763;

    static {
        // Runs once, when the class is initialized, and assigns each of the nine blank finals
        // exactly once; leaving one unassigned or assigning it twice fails compilation. Before
        // this block has run, those nine fields still hold Java's default of 0.
        app_logo = 2131230930;
        ic_baseline_android_24 = 2131231190;
        ic_baseline_cancel_24 = 2131231193;
        ic_baseline_home_24 = 2131231194;
        ic_magic_ball = 2131231298;
        ic_magic_move = 2131231306;
        ic_magic_search = 2131231310;
        ic_magic_shrink_left = 2131231312;
        ic_magic_shrink_right = 2131231313;
    }
}
