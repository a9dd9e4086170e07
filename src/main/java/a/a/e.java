/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no
 * changing state and no call order to respect. Each field is a static final int set to a literal,
 * which makes it a compile-time constant that javac copies into every class that reads it. Editing
 * a value here therefore changes nothing in classes compiled earlier until they are recompiled as
 * well. Values rise by one in the alphabetical order of the names, apart from a few skipped runs
 * noted below.
 */
package a.a;

/**
 * The class is final and holds only static fields, so no subclass or instance is needed to read
 * any value; callers refer to the fields as e.name.
 */
public final class e {
    /**
     * The lowest value in the table is 2131099649, and each following name adds one. For example,
     * abc_action_bar_item_background_material is 2131099650 and abc_btn_borderless_material is
     * 2131099651. No two fields share a value. Keeping them distinct matters because a switch over
     * two equal constants would not compile, since duplicate case labels are rejected.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
    public static final int abc_action_bar_item_background_material = 2131099650;
    public static final int abc_btn_borderless_material = 2131099651;
    public static final int abc_btn_check_material = 2131099652;
    public static final int abc_btn_check_material_anim = 2131099653;
    /**
     * The _000 and _015 suffixes only extend the name. Their values follow the same plus-one step
     * as the others: 2131099654 here and 2131099655 on the next line.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;
    public static final int abc_btn_colored_material = 2131099656;
    public static final int abc_btn_default_mtrl_shape = 2131099657;
    public static final int abc_btn_radio_material = 2131099658;
    public static final int abc_btn_radio_material_anim = 2131099659;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;
    public static final int abc_cab_background_internal_bg = 2131099664;
    public static final int abc_cab_background_top_material = 2131099665;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099666;
    public static final int abc_control_background_material = 2131099667;
    public static final int abc_dialog_material_background = 2131099668;
    public static final int abc_edit_text_material = 2131099669;
    public static final int abc_ic_ab_back_material = 2131099670;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;
    public static final int abc_ic_clear_material = 2131099672;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099673;
    public static final int abc_ic_go_search_api_material = 2131099674;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_overflow_material = 2131099677;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099678;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099679;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099680;
    public static final int abc_ic_search_api_material = 2131099681;
    public static final int abc_ic_star_black_16dp = 2131099682;
    public static final int abc_ic_star_black_36dp = 2131099683;
    public static final int abc_ic_star_black_48dp = 2131099684;
    public static final int abc_ic_star_half_black_16dp = 2131099685;
    public static final int abc_ic_star_half_black_36dp = 2131099686;
    public static final int abc_ic_star_half_black_48dp = 2131099687;
    public static final int abc_ic_voice_search_api_material = 2131099688;
    /**
     * The dark and light variants sit next to each other only because of alphabetical order, so a
     * pair always differs by exactly one. Here that is 2131099689 for dark and 2131099690 for
     * light.
     */
    public static final int abc_item_background_holo_dark = 2131099689;
    public static final int abc_item_background_holo_light = 2131099690;
    public static final int abc_list_divider_material = 2131099691;
    public static final int abc_list_divider_mtrl_alpha = 2131099692;
    public static final int abc_list_focused_holo = 2131099693;
    public static final int abc_list_longpressed_holo = 2131099694;
    public static final int abc_list_pressed_holo_dark = 2131099695;
    public static final int abc_list_pressed_holo_light = 2131099696;
    /**
     * Long names have no effect on the numbering. This one is still exactly one more than
     * abc_list_pressed_holo_light, which is 2131099696.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131099697;
    public static final int abc_list_selector_background_transition_holo_light = 2131099698;
    public static final int abc_list_selector_disabled_holo_dark = 2131099699;
    public static final int abc_list_selector_disabled_holo_light = 2131099700;
    public static final int abc_list_selector_holo_dark = 2131099701;
    public static final int abc_list_selector_holo_light = 2131099702;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099703;
    public static final int abc_popup_background_mtrl_mult = 2131099704;
    public static final int abc_ratingbar_indicator_material = 2131099705;
    public static final int abc_ratingbar_material = 2131099706;
    public static final int abc_ratingbar_small_material = 2131099707;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099712;
    public static final int abc_seekbar_thumb_material = 2131099713;
    public static final int abc_seekbar_tick_mark_material = 2131099714;
    public static final int abc_seekbar_track_material = 2131099715;
    public static final int abc_spinner_mtrl_am_alpha = 2131099716;
    public static final int abc_spinner_textfield_background_material = 2131099717;
    public static final int abc_switch_thumb_material = 2131099718;
    public static final int abc_switch_track_mtrl_alpha = 2131099719;
    public static final int abc_tab_indicator_material = 2131099720;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099721;
    public static final int abc_text_cursor_material = 2131099722;
    /**
     * The left, middle and right handles each come as a dark and light pair. That gives six
     * consecutive values from 2131099723 to 2131099728, with dark always the lower of each pair.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099723;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099724;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099725;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099726;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099727;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099728;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099729;
    public static final int abc_textfield_default_mtrl_alpha = 2131099730;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099731;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099732;
    public static final int abc_textfield_search_material = 2131099733;
    /**
     * This is the last of the abc_ names, at 2131099734. The abc_ run covers 86 consecutive values
     * with no gap.
     */
    public static final int abc_vector_test = 2131099734;
    /**
     * The value jumps from 2131099734 to 2131099748. The 13 values in between are not used by any
     * field of this class, so code that walks the range expecting plus-one steps would hit numbers
     * with no name here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131099748;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099749;
    public static final int btn_checkbox_unchecked_mtrl = 2131099750;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099751;
    public static final int btn_radio_off_mtrl = 2131099752;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131099753;
    public static final int btn_radio_on_mtrl = 2131099754;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131099755;
    /**
     * Another skip: after btn_radio_on_to_off_mtrl_animation at 2131099755, the values 2131099756
     * through 2131099763 (eight of them) have no field here.
     */
    public static final int notification_action_background = 2131099764;
    public static final int notification_bg = 2131099765;
    public static final int notification_bg_low = 2131099766;
    public static final int notification_bg_low_normal = 2131099767;
    public static final int notification_bg_low_pressed = 2131099768;
    public static final int notification_bg_normal = 2131099769;
    public static final int notification_bg_normal_pressed = 2131099770;
    public static final int notification_icon_background = 2131099771;
    public static final int notification_template_icon_bg = 2131099772;
    public static final int notification_template_icon_low_bg = 2131099773;
    public static final int notification_tile_bg = 2131099774;
    public static final int notify_panel_notification_icon_bg = 2131099775;
    /**
     * After notify_panel_notification_icon_bg at 2131099775, the values 2131099776 to 2131099788
     * (13 of them) are skipped. tooltip_frame_light at 2131099790 is the largest value in the
     * class, and it stays well within the positive int range.
     */
    public static final int tooltip_frame_dark = 2131099789;
    public static final int tooltip_frame_light = 2131099790;
}
