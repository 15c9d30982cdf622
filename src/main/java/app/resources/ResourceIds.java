/*
 * Declares only public static final int fields, each set from a literal. That makes every one a
 * compile-time constant, usable as a switch case label or in other constant expressions. No two
 * values are equal. The class is final, so it cannot be subclassed, but it keeps the default
 * public constructor, so instances can be created although they carry no state.
 */
package app.resources;

/**
 * Each field is a constant variable, so the Java compiler copies its value into every class that
 * reads it. A changed value reaches those classes only when they are recompiled too.
 */
public final class ResourceIds {
    /**
     * Values must stay distinct: two case labels with the same constant in one switch fail to
     * compile, and equal ids could not be told apart by comparison. From action_bar to
     * activity_chooser_view_content, the values rise by exactly one per name, 2131296301 through
     * 2131296319.
     */
    public static final int action_bar = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_image = 2131296311;
    public static final int action_menu_divider = 2131296312;
    public static final int action_menu_presenter = 2131296313;
    public static final int action_mode_bar = 2131296314;
    public static final int action_mode_bar_stub = 2131296315;
    public static final int action_mode_close_button = 2131296316;
    public static final int action_text = 2131296317;
    public static final int actions = 2131296318;
    public static final int activity_chooser_view_content = 2131296319;
    /**
     * The values jump from 2131296319 to 2131296333, so nothing in between, such as 2131296320,
     * has a name here. More gaps follow, for example from 2131296339 to 2131296347.
     */
    public static final int add = 2131296333;
    public static final int alertTitle = 2131296336;
    public static final int async = 2131296339;
    public static final int blocking = 2131296347;
    public static final int bottom = 2131296349;
    public static final int buttonPanel = 2131296359;
    public static final int center = 2131296365;
    public static final int centerCrop = 2131296366;
    public static final int centerInside = 2131296367;
    public static final int checkbox = 2131296371;
    public static final int chronometer = 2131296373;
    public static final int content = 2131296379;
    public static final int contentPanel = 2131296380;
    public static final int cropImageView = 2131296382;
    /**
     * The six crop_image_menu names take the consecutive values 2131296383 to 2131296388.
     */
    public static final int crop_image_menu_crop = 2131296383;
    public static final int crop_image_menu_flip = 2131296384;
    public static final int crop_image_menu_flip_horizontally = 2131296385;
    public static final int crop_image_menu_flip_vertically = 2131296386;
    public static final int crop_image_menu_rotate_left = 2131296387;
    public static final int crop_image_menu_rotate_right = 2131296388;
    public static final int custom = 2131296389;
    public static final int customPanel = 2131296390;
    public static final int decor_content_parent = 2131296392;
    public static final int default_activity_button = 2131296393;
    public static final int edit_query = 2131296403;
    public static final int end = 2131296425;
    public static final int expand_activities_button = 2131296430;
    public static final int expanded_menu = 2131296431;
    public static final int fitCenter = 2131296437;
    public static final int forever = 2131296440;
    public static final int group_divider = 2131296451;
    public static final int home = 2131296459;
    public static final int icon = 2131296464;
    public static final int icon_group = 2131296465;
    public static final int image = 2131296467;
    public static final int info = 2131296482;
    public static final int italic = 2131296484;
    public static final int left = 2131296523;
    public static final int line1 = 2131296525;
    public static final int line3 = 2131296526;
    public static final int listMode = 2131296527;
    public static final int list_item = 2131296528;
    public static final int message = 2131296547;
    public static final int multiply = 2131296553;
    public static final int none = 2131296564;
    public static final int normal = 2131296565;
    public static final int notification_background = 2131296567;
    public static final int notification_main_column = 2131296568;
    public static final int notification_main_column_container = 2131296569;
    public static final int off = 2131296570;
    public static final int on = 2131296573;
    public static final int onTouch = 2131296574;
    public static final int oval = 2131296576;
    public static final int parentPanel = 2131296580;
    public static final int progress_circular = 2131296585;
    public static final int progress_horizontal = 2131296586;
    public static final int radio = 2131296587;
    public static final int rectangle = 2131296590;
    public static final int right = 2131296592;
    public static final int right_icon = 2131296593;
    public static final int right_side = 2131296594;
    public static final int screen = 2131296604;
    public static final int scrollIndicatorDown = 2131296606;
    public static final int scrollIndicatorUp = 2131296607;
    public static final int scrollView = 2131296608;
    public static final int search_badge = 2131296610;
    public static final int search_bar = 2131296611;
    public static final int search_button = 2131296612;
    public static final int search_close_btn = 2131296613;
    public static final int search_edit_frame = 2131296614;
    public static final int search_go_btn = 2131296615;
    public static final int search_mag_icon = 2131296616;
    public static final int search_plate = 2131296617;
    public static final int search_src_text = 2131296618;
    public static final int search_voice_btn = 2131296619;
    public static final int select_dialog_listview = 2131296620;
    public static final int shortcut = 2131296623;
    public static final int spacer = 2131296633;
    public static final int split_action_bar = 2131296634;
    /**
     * src_atop, src_in and src_over take the three consecutive values 2131296637 to 2131296639.
     */
    public static final int src_atop = 2131296637;
    public static final int src_in = 2131296638;
    public static final int src_over = 2131296639;
    public static final int start = 2131296641;
    public static final int submenuarrow = 2131296647;
    public static final int submit_area = 2131296648;
    public static final int tabMode = 2131296649;
    public static final int tag_transition_group = 2131296655;
    public static final int tag_unhandled_key_event_manager = 2131296656;
    public static final int tag_unhandled_key_listeners = 2131296657;
    public static final int text = 2131296658;
    public static final int text2 = 2131296659;
    public static final int textSpacerNoButtons = 2131296661;
    public static final int textSpacerNoTitle = 2131296662;
    public static final int time = 2131296671;
    public static final int title = 2131296672;
    public static final int titleDividerNoCustom = 2131296673;
    public static final int title_template = 2131296674;
    public static final int top = 2131296675;
    public static final int topPanel = 2131296676;
    public static final int uniform = 2131296693;
    public static final int up = 2131296695;
    /**
     * Up to here, names run in alphabetical order and the values rise strictly with them.
     */
    public static final int wrap_content = 2131296703;
    /**
     * The last three names break that run: they start with capitals and have values lower than
     * every earlier one, 2131296259, 2131296260 and 2131296263. So the class as a whole is not
     * sorted by value.
     */
    public static final int CropOverlayView = 2131296259;
    public static final int CropProgressBar = 2131296260;
    /**
     * Each value is its own literal, so reordering or adding fields changes no other constant.
     */
    public static final int ImageView_image = 2131296263;
}
