/*
 * Maps names to fixed int identifiers for dimension entries, one public static final field per
 * name, with no methods and no state beyond these values. Of the 117 fields, 105 are initialized
 * where declared, so they are compile-time constants that javac copies into every class that reads
 * them. The other 12 are blank finals set in the static initializer, so readers fetch them from
 * this class once it is initialized. Taken in declaration order, the values rise strictly with no
 * repeats, in runs of consecutive numbers separated by gaps.
 */
package app.res;

/**
 *  Container of dimens.
 */
public final class Dimens {

    /**
     * Because this field is initialized with a constant expression, javac copies 2131099650 into
     * each reading class, as it does for every field initialized at its declaration. A changed
     * value reaches those classes only when they are recompiled too. From here the values climb by
     * one per field, counting the static-block fields, up to 2131099727.
     */
    public static final int abc_action_bar_content_inset_material = 2131099650;

    public static final int abc_action_bar_content_inset_with_nav = 2131099651;

    public static final int abc_action_bar_default_height_material = 2131099652;

    public static final int abc_action_bar_default_padding_end_material = 2131099653;

    public static final int abc_action_bar_default_padding_start_material = 2131099654;

    public static final int abc_action_bar_elevation_material = 2131099655;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131099656;

    public static final int abc_action_bar_overflow_padding_end_material = 2131099657;

    public static final int abc_action_bar_overflow_padding_start_material = 2131099658;

    /**
     * Has no initializer here. The static block sets it to 2131099659, between 2131099658 just
     * above and 2131099661 two fields down. As a blank final it is not a constant variable, so it
     * cannot serve as a switch case label and is read from this class at run time.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099661;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131099662;

    public static final int abc_action_button_min_height_material = 2131099663;

    public static final int abc_action_button_min_width_material = 2131099664;

    public static final int abc_action_button_min_width_overflow_material = 2131099665;

    public static final int abc_alert_dialog_button_bar_height = 2131099666;

    public static final int abc_alert_dialog_button_dimen = 2131099667;

    public static final int abc_button_inset_horizontal_material = 2131099668;

    public static final int abc_button_inset_vertical_material = 2131099669;

    public static final int abc_button_padding_horizontal_material = 2131099670;

    public static final int abc_button_padding_vertical_material = 2131099671;

    /**
     * Gets 2131099672 from the static block. Together with the next field's 2131099673, it fills
     * the slot between 2131099671 and 2131099674.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131099674;

    public static final int abc_control_inset_material = 2131099675;

    public static final int abc_control_padding_material = 2131099676;

    public static final int abc_dialog_corner_radius_material = 2131099677;

    public static final int abc_dialog_fixed_height_major = 2131099678;

    public static final int abc_dialog_fixed_height_minor = 2131099679;

    public static final int abc_dialog_fixed_width_major = 2131099680;

    public static final int abc_dialog_fixed_width_minor = 2131099681;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099682;

    public static final int abc_dialog_list_padding_top_no_title = 2131099683;

    public static final int abc_dialog_min_width_major = 2131099684;

    public static final int abc_dialog_min_width_minor = 2131099685;

    public static final int abc_dialog_padding_material = 2131099686;

    public static final int abc_dialog_padding_top_material = 2131099687;

    public static final int abc_dialog_title_divider_material = 2131099688;

    public static final int abc_disabled_alpha_material_dark = 2131099689;

    public static final int abc_disabled_alpha_material_light = 2131099690;

    /**
     * This field and the next take 2131099691 and 2131099692 from the static block. The
     * initialized field after them resumes at 2131099693.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131099693;

    public static final int abc_edit_text_inset_bottom_material = 2131099694;

    public static final int abc_edit_text_inset_horizontal_material = 2131099695;

    public static final int abc_edit_text_inset_top_material = 2131099696;

    public static final int abc_floating_window_z = 2131099697;

    public static final int abc_list_item_height_large_material = 2131099698;

    public static final int abc_list_item_height_material = 2131099699;

    public static final int abc_list_item_height_small_material = 2131099700;

    public static final int abc_list_item_padding_horizontal_material = 2131099701;

    public static final int abc_panel_menu_list_width = 2131099702;

    public static final int abc_progress_bar_height_material = 2131099703;

    /**
     * Set in the static block to 2131099704, paired with the next field's 2131099705. Both fit
     * between 2131099703 and 2131099706.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131099706;

    public static final int abc_seekbar_track_progress_height_material = 2131099707;

    public static final int abc_select_dialog_padding_start_material = 2131099708;

    public static final int abc_switch_padding = 2131099709;

    public static final int abc_text_size_body_1_material = 2131099710;

    public static final int abc_text_size_body_2_material = 2131099711;

    public static final int abc_text_size_button_material = 2131099712;

    public static final int abc_text_size_caption_material = 2131099713;

    public static final int abc_text_size_display_1_material = 2131099714;

    public static final int abc_text_size_display_2_material = 2131099715;

    public static final int abc_text_size_display_3_material = 2131099716;

    public static final int abc_text_size_display_4_material = 2131099717;

    public static final int abc_text_size_headline_material = 2131099718;

    public static final int abc_text_size_large_material = 2131099719;

    public static final int abc_text_size_medium_material = 2131099720;

    public static final int abc_text_size_menu_header_material = 2131099721;

    public static final int abc_text_size_menu_material = 2131099722;

    public static final int abc_text_size_small_material = 2131099723;

    public static final int abc_text_size_subhead_material = 2131099724;

    public static final int abc_text_size_subtitle_material_toolbar = 2131099725;

    public static final int abc_text_size_title_material = 2131099726;

    public static final int abc_text_size_title_material_toolbar = 2131099727;

    /**
     * The values jump here from 2131099727 to 2131099733, so no field in this class holds
     * 2131099728 through 2131099732. The next seven fields then count up by one to 2131099739.
     */
    public static final int compat_button_inset_horizontal_material = 2131099733;

    public static final int compat_button_inset_vertical_material = 2131099734;

    public static final int compat_button_padding_horizontal_material = 2131099735;

    public static final int compat_button_padding_vertical_material = 2131099736;

    public static final int compat_control_corner_material = 2131099737;

    public static final int compat_notification_large_icon_max_height = 2131099738;

    public static final int compat_notification_large_icon_max_width = 2131099739;

    /**
     * Another gap comes before this field: 2131099739 above, then 2131099792 here and 2131099793
     * next.
     */
    public static final int disabled_alpha_material_dark = 2131099792;

    public static final int disabled_alpha_material_light = 2131099793;

    /**
     * Resumes at 2131099797 after 2131099793 and runs by one through 2131099803 at
     * hint_pressed_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 2131099797;

    public static final int highlight_alpha_material_dark = 2131099798;

    public static final int highlight_alpha_material_light = 2131099799;

    public static final int hint_alpha_material_dark = 2131099800;

    public static final int hint_alpha_material_light = 2131099801;

    public static final int hint_pressed_alpha_material_dark = 2131099802;

    public static final int hint_pressed_alpha_material_light = 2131099803;

    /**
     * Jumps from 2131099803 to 2131099855, then counts up by one through 2131099869 at
     * notification_top_pad_large_text.
     */
    public static final int notification_action_icon_size = 2131099855;

    public static final int notification_action_text_size = 2131099856;

    public static final int notification_big_circle_margin = 2131099857;

    public static final int notification_content_margin_start = 2131099858;

    public static final int notification_large_icon_height = 2131099859;

    public static final int notification_large_icon_width = 2131099860;

    public static final int notification_main_column_padding_top = 2131099861;

    public static final int notification_media_narrow_margin = 2131099862;

    public static final int notification_right_icon_size = 2131099863;

    public static final int notification_right_side_padding_top = 2131099864;

    public static final int notification_small_icon_background_padding = 2131099865;

    public static final int notification_small_icon_size_as_large = 2131099866;

    public static final int notification_subtext_size = 2131099867;

    public static final int notification_top_pad = 2131099868;

    public static final int notification_top_pad_large_text = 2131099869;

    /**
     * Starts the last run at 2131099876, which continues through 2131099883. Four of the run's
     * eight fields are filled in by the static block rather than here.
     */
    public static final int tooltip_corner_radius = 2131099876;

    public static final int tooltip_horizontal_padding = 2131099877;

    public static final int tooltip_margin = 2131099878;

    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131099881;

    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized, and assigns each blank final exactly once.
        // Java requires this for a static final field without an initializer, so deleting any line
        // here stops the class from compiling. The assignments follow field declaration order, and
        // each value fits the rising sequence of its initialized neighbours.
        abc_action_bar_stacked_max_height = 2131099659;
        abc_action_bar_stacked_tab_max_width = 2131099660;
        abc_cascading_menus_min_smallest_width = 2131099672;
        abc_config_prefDialogWidth = 2131099673;
        abc_dropdownitem_icon_width = 2131099691;
        abc_dropdownitem_text_padding_left = 2131099692;
        abc_search_view_preferred_height = 2131099704;
        abc_search_view_preferred_width = 2131099705;
        // These four complete the final run around tooltip_vertical_padding's 2131099881, two of
        // them below it and two above.
        tooltip_precise_anchor_extra_offset = 2131099879;
        tooltip_precise_anchor_threshold = 2131099880;
        tooltip_y_offset_non_touch = 2131099882;
        tooltip_y_offset_touch = 2131099883;
    }
}
