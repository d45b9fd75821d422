package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903084;
        public static int font = 2130903524;
        public static int fontProviderAuthority = 2130903526;
        public static int fontProviderCerts = 2130903527;
        public static int fontProviderFallbackQuery = 2130903528;
        public static int fontProviderFetchStrategy = 2130903529;
        public static int fontProviderFetchTimeout = 2130903530;
        public static int fontProviderPackage = 2130903531;
        public static int fontProviderQuery = 2130903532;
        public static int fontProviderSystemFontFamily = 2130903533;
        public static int fontStyle = 2130903534;
        public static int fontVariationSettings = 2130903535;
        public static int fontWeight = 2130903536;
        public static int lStar = 2130903625;
        public static int nestedScrollViewStyle = 2130903846;
        public static int queryPatterns = 2130903902;
        public static int shortcutMatchRequired = 2130903943;
        public static int ttcIndex = 2130904181;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131034139;
        public static int androidx_core_secondary_text_default_material_light = 2131034140;
        public static int call_notification_answer_color = 2131034153;
        public static int call_notification_decline_color = 2131034154;
        public static int notification_action_color_filter = 2131034876;
        public static int notification_icon_bg_color = 2131034877;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099734;
        public static int compat_button_inset_vertical_material = 2131099735;
        public static int compat_button_padding_horizontal_material = 2131099736;
        public static int compat_button_padding_vertical_material = 2131099737;
        public static int compat_control_corner_material = 2131099738;
        public static int compat_notification_large_icon_max_height = 2131099739;
        public static int compat_notification_large_icon_max_width = 2131099740;
        public static int notification_action_icon_size = 2131100428;
        public static int notification_action_text_size = 2131100429;
        public static int notification_big_circle_margin = 2131100430;
        public static int notification_content_margin_start = 2131100431;
        public static int notification_large_icon_height = 2131100432;
        public static int notification_large_icon_width = 2131100433;
        public static int notification_main_column_padding_top = 2131100434;
        public static int notification_media_narrow_margin = 2131100435;
        public static int notification_right_icon_size = 2131100436;
        public static int notification_right_side_padding_top = 2131100437;
        public static int notification_small_icon_background_padding = 2131100438;
        public static int notification_small_icon_size_as_large = 2131100439;
        public static int notification_subtext_size = 2131100440;
        public static int notification_top_pad = 2131100441;
        public static int notification_top_pad_large_text = 2131100442;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_call_answer = 2131165344;
        public static int ic_call_answer_low = 2131165345;
        public static int ic_call_answer_video = 2131165346;
        public static int ic_call_answer_video_low = 2131165347;
        public static int ic_call_decline = 2131165348;
        public static int ic_call_decline_low = 2131165349;
        public static int notification_action_background = 2131165424;
        public static int notification_bg = 2131165425;
        public static int notification_bg_low = 2131165426;
        public static int notification_bg_low_normal = 2131165427;
        public static int notification_bg_low_pressed = 2131165428;
        public static int notification_bg_normal = 2131165429;
        public static int notification_bg_normal_pressed = 2131165430;
        public static int notification_icon_background = 2131165431;
        public static int notification_oversize_large_icon_bg = 2131165432;
        public static int notification_template_icon_bg = 2131165433;
        public static int notification_template_icon_low_bg = 2131165434;
        public static int notification_tile_bg = 2131165435;
        public static int notify_panel_notification_icon_bg = 2131165436;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131230735;
        public static int accessibility_custom_action_0 = 2131230736;
        public static int accessibility_custom_action_1 = 2131230737;
        public static int accessibility_custom_action_10 = 2131230738;
        public static int accessibility_custom_action_11 = 2131230739;
        public static int accessibility_custom_action_12 = 2131230740;
        public static int accessibility_custom_action_13 = 2131230741;
        public static int accessibility_custom_action_14 = 2131230742;
        public static int accessibility_custom_action_15 = 2131230743;
        public static int accessibility_custom_action_16 = 2131230744;
        public static int accessibility_custom_action_17 = 2131230745;
        public static int accessibility_custom_action_18 = 2131230746;
        public static int accessibility_custom_action_19 = 2131230747;
        public static int accessibility_custom_action_2 = 2131230748;
        public static int accessibility_custom_action_20 = 2131230749;
        public static int accessibility_custom_action_21 = 2131230750;
        public static int accessibility_custom_action_22 = 2131230751;
        public static int accessibility_custom_action_23 = 2131230752;
        public static int accessibility_custom_action_24 = 2131230753;
        public static int accessibility_custom_action_25 = 2131230754;
        public static int accessibility_custom_action_26 = 2131230755;
        public static int accessibility_custom_action_27 = 2131230756;
        public static int accessibility_custom_action_28 = 2131230757;
        public static int accessibility_custom_action_29 = 2131230758;
        public static int accessibility_custom_action_3 = 2131230759;
        public static int accessibility_custom_action_30 = 2131230760;
        public static int accessibility_custom_action_31 = 2131230761;
        public static int accessibility_custom_action_4 = 2131230762;
        public static int accessibility_custom_action_5 = 2131230763;
        public static int accessibility_custom_action_6 = 2131230764;
        public static int accessibility_custom_action_7 = 2131230765;
        public static int accessibility_custom_action_8 = 2131230766;
        public static int accessibility_custom_action_9 = 2131230767;
        public static int action_container = 2131230775;
        public static int action_divider = 2131230777;
        public static int action_image = 2131230778;
        public static int action_text = 2131230784;
        public static int actions = 2131230785;
        public static int async = 2131230798;
        public static int blocking = 2131230807;
        public static int chronometer = 2131230821;
        public static int dialog_button = 2131230853;
        public static int edit_text_id = 2131230872;
        public static int forever = 2131230896;
        public static int hide_ime_id = 2131230907;
        public static int icon = 2131230912;
        public static int icon_group = 2131230913;
        public static int info = 2131230920;
        public static int italic = 2131230923;
        public static int line1 = 2131230933;
        public static int line3 = 2131230934;
        public static int normal = 2131231007;
        public static int notification_background = 2131231008;
        public static int notification_main_column = 2131231009;
        public static int notification_main_column_container = 2131231010;
        public static int right_icon = 2131231053;
        public static int right_side = 2131231054;
        public static int tag_accessibility_actions = 2131231114;
        public static int tag_accessibility_clickable_spans = 2131231115;
        public static int tag_accessibility_heading = 2131231116;
        public static int tag_accessibility_pane_title = 2131231117;
        public static int tag_on_apply_window_listener = 2131231118;
        public static int tag_on_receive_content_listener = 2131231119;
        public static int tag_on_receive_content_mime_types = 2131231120;
        public static int tag_screen_reader_focusable = 2131231121;
        public static int tag_state_description = 2131231122;
        public static int tag_transition_group = 2131231123;
        public static int tag_unhandled_key_event_manager = 2131231124;
        public static int tag_unhandled_key_listeners = 2131231125;
        public static int tag_window_insets_animation_callback = 2131231126;
        public static int text = 2131231127;
        public static int text2 = 2131231128;
        public static int time = 2131231144;
        public static int title = 2131231145;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296325;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131427359;
        public static int ime_base_split_test_activity = 2131427375;
        public static int ime_secondary_split_test_activity = 2131427376;
        public static int notification_action = 2131427429;
        public static int notification_action_tombstone = 2131427430;
        public static int notification_template_custom_big = 2131427431;
        public static int notification_template_icon_group = 2131427432;
        public static int notification_template_part_chronometer = 2131427433;
        public static int notification_template_part_time = 2131427434;

        private layout() {
        }
    }

    public static final class string {
        public static int call_notification_answer_action = 2131755044;
        public static int call_notification_answer_video_action = 2131755045;
        public static int call_notification_decline_action = 2131755046;
        public static int call_notification_hang_up_action = 2131755047;
        public static int call_notification_incoming_text = 2131755048;
        public static int call_notification_ongoing_text = 2131755049;
        public static int call_notification_screening_text = 2131755050;
        public static int status_bar_notification_info_overflow = 2131755202;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131821005;
        public static int TextAppearance_Compat_Notification_Info = 2131821006;
        public static int TextAppearance_Compat_Notification_Line2 = 2131821007;
        public static int TextAppearance_Compat_Notification_Time = 2131821008;
        public static int TextAppearance_Compat_Notification_Title = 2131821009;
        public static int Widget_Compat_NotificationActionContainer = 2131821372;
        public static int Widget_Compat_NotificationActionText = 2131821373;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Capability = {2130903902, 2130903943};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903084, 2130903625};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533};
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903524, 2130903534, 2130903535, 2130903536, 2130904181};
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;

        private styleable() {
        }
    }
}
