package com.brinovio.shopprr;

/**
 * Every constant here is a static final int with a literal initializer, so javac copies the number
 * into each class that reads it. Editing a value here changes nothing in code compiled earlier
 * until that code is recompiled too. Because they are compile-time constants, these fields can
 * also serve as switch case labels and annotation arguments, which a plain static field cannot.
 */
public final class R2 {

    /**
     * Values run from 1 to 41 in the same character-code order as the names, one step apart. array
     * picks up at 42. No two constants in this file share a number, so an int read from any nested
     * class maps back to exactly one name here.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int bounce = 13;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        public static final int design_bottom_sheet_slide_in = 26;
        public static final int design_bottom_sheet_slide_out = 27;
        public static final int design_snackbar_in = 28;
        public static final int design_snackbar_out = 29;
        public static final int fragment_close_enter = 30;
        public static final int fragment_close_exit = 31;
        public static final int fragment_fade_enter = 32;
        public static final int fragment_fade_exit = 33;
        public static final int fragment_fast_out_extra_slow_in = 34;
        public static final int fragment_open_enter = 35;
        public static final int fragment_open_exit = 36;
        public static final int mtrl_bottom_sheet_slide_in = 37;
        public static final int mtrl_bottom_sheet_slide_out = 38;
        public static final int mtrl_card_lowers_interpolator = 39;
        public static final int onesignal_fade_in = 40;
        public static final int onesignal_fade_out = 41;
    }

    /**
     * Only two entries here, 42 and 43, continuing directly from anim's last value of 41. A new
     * name sorting between these two would collide with an existing number unless the later values
     * move as well.
     */
    public static final class array {
        public static final int material_calendar_day_abbreviations_array = 42;
        public static final int material_calendar_months_array = 43;
    }

    /**
     * Each name holds one int and nothing else; nothing in this file links a name to a default, a
     * type or a range. Code that reads a value by one of these numbers has to know from elsewhere
     * what kind of value it will get.
     */
    public static final class attr {
        /**
         * This group starts at 937, not right after array's last value, 43. Within the group,
         * values still rise by exactly one per name, through zxing_viewfinder_mask at 1231. That
         * is 295 names, since 1231 - 937 + 1 = 295.
         */
        public static final int shapeAppearanceMediumComponent = 937;
        public static final int shapeAppearanceOverlay = 938;
        public static final int shapeAppearanceSmallComponent = 939;
        public static final int shortcutMatchRequired = 940;
        public static final int showAnimationBehavior = 941;
        public static final int showAsAction = 942;
        public static final int showDelay = 943;
        public static final int showDividers = 944;
        public static final int showMotionSpec = 945;
        public static final int showPaths = 946;
        public static final int showText = 947;
        public static final int showTitle = 948;
        public static final int shrinkMotionSpec = 949;
        public static final int simpleItemLayout = 950;
        public static final int simpleItems = 951;
        public static final int singleChoiceItemLayout = 952;
        public static final int singleLine = 953;
        public static final int singleSelection = 954;
        public static final int sizePercent = 955;
        public static final int sliderAnimationDuration = 956;
        public static final int sliderAutoCycleDirection = 957;
        public static final int sliderAutoCycleEnabled = 958;
        public static final int sliderIndicatorAnimationDuration = 959;
        public static final int sliderIndicatorEnabled = 960;
        public static final int sliderIndicatorGravity = 961;
        public static final int sliderIndicatorMargin = 962;
        public static final int sliderIndicatorMarginBottom = 963;
        public static final int sliderIndicatorMarginLeft = 964;
        public static final int sliderIndicatorMarginRight = 965;
        public static final int sliderIndicatorMarginTop = 966;
        public static final int sliderIndicatorOrientation = 967;
        public static final int sliderIndicatorPadding = 968;
        public static final int sliderIndicatorRadius = 969;
        public static final int sliderIndicatorRtlMode = 970;
        public static final int sliderIndicatorSelectedColor = 971;
        public static final int sliderIndicatorUnselectedColor = 972;
        public static final int sliderScrollTimeInSec = 973;
        public static final int sliderStartAutoCycle = 974;
        public static final int sliderStyle = 975;
        public static final int snackbarButtonStyle = 976;
        public static final int snackbarStyle = 977;
        public static final int snackbarTextViewStyle = 978;
        public static final int sourceClass = 979;
        public static final int spanCount = 980;
        public static final int spinBars = 981;
        public static final int spinnerDropDownItemStyle = 982;
        public static final int spinnerStyle = 983;
        public static final int splitTrack = 984;
        public static final int srcCompat = 985;
        public static final int stackFromEnd = 986;
        public static final int staggered = 987;
        public static final int startIconCheckable = 988;
        public static final int startIconContentDescription = 989;
        public static final int startIconDrawable = 990;
        public static final int startIconTint = 991;
        public static final int startIconTintMode = 992;
        /**
         * Underscore (95) sorts after every uppercase letter but before every lowercase one. So in
         * names with a shared prefix, the character that follows the prefix decides the position.
         * Here startIconTintMode (992) comes before state_above_anchor (993) because 'r' (114) is
         * lower than 't' (116) at the fourth character.
         */
        public static final int state_above_anchor = 993;
        public static final int state_collapsed = 994;
        public static final int state_collapsible = 995;
        public static final int state_dragged = 996;
        public static final int state_liftable = 997;
        public static final int state_lifted = 998;
        /**
         * state_lifted (998) comes before statusBarBackground (999) because 'e' (101) is lower
         * than 'u' (117) at the fifth character. The underscore after "state" does not affect this
         * pair.
         */
        public static final int statusBarBackground = 999;
        public static final int statusBarForeground = 1000;
        public static final int statusBarScrim = 1001;
        public static final int stepperPaddingBottom = 1002;
        public static final int stepperPaddingLeft = 1003;
        public static final int stepperPaddingRight = 1004;
        public static final int stepperPaddingTop = 1005;
        public static final int strokeColor = 1006;
        public static final int strokeWidth = 1007;
        /**
         * Names are ordered by character code, not ignoring case, so uppercase sorts before
         * lowercase. For example, subMenuArrow (1008) comes before subheaderColor (1009) because
         * 'M' (77) is lower than 'h' (104). Insert new names by the same rule, or the one-step
         * numbering will no longer follow the names.
         */
        public static final int subMenuArrow = 1008;
        public static final int subheaderColor = 1009;
        public static final int subheaderInsetEnd = 1010;
        public static final int subheaderInsetStart = 1011;
        public static final int subheaderTextAppearance = 1012;
        public static final int submitBackground = 1013;
        public static final int subsectionSeparator = 1014;
        public static final int subtitle = 1015;
        public static final int subtitleCentered = 1016;
        public static final int subtitleTextAppearance = 1017;
        public static final int subtitleTextColor = 1018;
        public static final int subtitleTextStyle = 1019;
        public static final int suffixText = 1020;
        public static final int suffixTextAppearance = 1021;
        public static final int suffixTextColor = 1022;
        public static final int suggestionRowLayout = 1023;
        public static final int swipeEnabled = 1024;
        public static final int switchMinWidth = 1025;
        public static final int switchPadding = 1026;
        public static final int switchStyle = 1027;
        public static final int switchTextAppearance = 1028;
        public static final int tabBackground = 1029;
        public static final int tabContentStart = 1030;
        public static final int tabGravity = 1031;
        public static final int tabIconTint = 1032;
        public static final int tabIconTintMode = 1033;
        /**
         * A name that is a prefix of another sorts first. So tabIndicator (1034) comes before
         * tabIndicatorAnimationDuration (1035) and the other tabIndicator names.
         */
        public static final int tabIndicator = 1034;
        public static final int tabIndicatorAnimationDuration = 1035;
        public static final int tabIndicatorAnimationMode = 1036;
        public static final int tabIndicatorColor = 1037;
        public static final int tabIndicatorFullWidth = 1038;
        public static final int tabIndicatorGravity = 1039;
        public static final int tabIndicatorHeight = 1040;
        public static final int tabInlineLabel = 1041;
        public static final int tabMaxWidth = 1042;
        public static final int tabMinWidth = 1043;
        public static final int tabMode = 1044;
        public static final int tabPadding = 1045;
        public static final int tabPaddingBottom = 1046;
        public static final int tabPaddingEnd = 1047;
        public static final int tabPaddingStart = 1048;
        public static final int tabPaddingTop = 1049;
        public static final int tabRippleColor = 1050;
        public static final int tabSecondaryStyle = 1051;
        public static final int tabSelectedTextColor = 1052;
        public static final int tabStyle = 1053;
        public static final int tabTextAppearance = 1054;
        public static final int tabTextColor = 1055;
        public static final int tabUnboundedRipple = 1056;
        public static final int targetId = 1057;
        /**
         * telltales_tailColor (1058) sits between targetId (1057) and textAllCaps (1061). The
         * second character 'e' (101) beats 'a' (97) for the first pair, and the third character
         * 'l' (108) loses to 'x' (120) for the second.
         */
        public static final int telltales_tailColor = 1058;
        public static final int telltales_tailScale = 1059;
        public static final int telltales_velocityMode = 1060;
        public static final int textAllCaps = 1061;
        /**
         * Digits sort before letters here. textAppearanceBody1 (1062) and textAppearanceBody2
         * (1063) come before textAppearanceBodyLarge (1064) because '1' (49) and '2' (50) are
         * lower than 'L' (76).
         */
        public static final int textAppearanceBody1 = 1062;
        public static final int textAppearanceBody2 = 1063;
        public static final int textAppearanceBodyLarge = 1064;
        public static final int textAppearanceBodyMedium = 1065;
        public static final int textAppearanceBodySmall = 1066;
        public static final int textAppearanceButton = 1067;
        public static final int textAppearanceCaption = 1068;
        public static final int textAppearanceDisplayLarge = 1069;
        public static final int textAppearanceDisplayMedium = 1070;
        public static final int textAppearanceDisplaySmall = 1071;
        public static final int textAppearanceHeadline1 = 1072;
        public static final int textAppearanceHeadline2 = 1073;
        public static final int textAppearanceHeadline3 = 1074;
        public static final int textAppearanceHeadline4 = 1075;
        public static final int textAppearanceHeadline5 = 1076;
        public static final int textAppearanceHeadline6 = 1077;
        public static final int textAppearanceHeadlineLarge = 1078;
        public static final int textAppearanceHeadlineMedium = 1079;
        public static final int textAppearanceHeadlineSmall = 1080;
        public static final int textAppearanceLabelLarge = 1081;
        public static final int textAppearanceLabelMedium = 1082;
        public static final int textAppearanceLabelSmall = 1083;
        public static final int textAppearanceLargePopupMenu = 1084;
        /**
         * textAppearanceLineHeightEnabled (1085) falls between textAppearanceLargePopupMenu (1084)
         * and textAppearanceListItem (1086). After the shared "textAppearanceL", 'a' (97) < 'i'
         * (105) places it second, and "Lin" vs "Lis" ('n' 110 < 's' 115) places it third.
         */
        public static final int textAppearanceLineHeightEnabled = 1085;
        public static final int textAppearanceListItem = 1086;
        public static final int textAppearanceListItemSecondary = 1087;
        public static final int textAppearanceListItemSmall = 1088;
        public static final int textAppearanceOverline = 1089;
        public static final int textAppearancePopupMenuHeader = 1090;
        public static final int textAppearanceSearchResultSubtitle = 1091;
        public static final int textAppearanceSearchResultTitle = 1092;
        public static final int textAppearanceSmallPopupMenu = 1093;
        public static final int textAppearanceSubtitle1 = 1094;
        public static final int textAppearanceSubtitle2 = 1095;
        public static final int textAppearanceTitleLarge = 1096;
        public static final int textAppearanceTitleMedium = 1097;
        public static final int textAppearanceTitleSmall = 1098;
        public static final int textColorAlertDialogListItem = 1099;
        public static final int textColorSearchUrl = 1100;
        public static final int textEndPadding = 1101;
        public static final int textInputFilledDenseStyle = 1102;
        public static final int textInputFilledExposedDropdownMenuStyle = 1103;
        public static final int textInputFilledStyle = 1104;
        public static final int textInputLayoutFocusedRectEnabled = 1105;
        public static final int textInputOutlinedDenseStyle = 1106;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1107;
        public static final int textInputOutlinedStyle = 1108;
        public static final int textInputStyle = 1109;
        public static final int textLocale = 1110;
        public static final int textStartPadding = 1111;
        public static final int theme = 1112;
        public static final int themeLineHeight = 1113;
        public static final int thickness = 1114;
        public static final int thumbColor = 1115;
        public static final int thumbElevation = 1116;
        public static final int thumbRadius = 1117;
        public static final int thumbStrokeColor = 1118;
        public static final int thumbStrokeWidth = 1119;
        public static final int thumbTextPadding = 1120;
        public static final int thumbTint = 1121;
        public static final int thumbTintMode = 1122;
        public static final int tickColor = 1123;
        public static final int tickColorActive = 1124;
        public static final int tickColorInactive = 1125;
        public static final int tickMark = 1126;
        public static final int tickMarkTint = 1127;
        public static final int tickMarkTintMode = 1128;
        public static final int tickVisible = 1129;
        public static final int tint = 1130;
        public static final int tintMode = 1131;
        public static final int title = 1132;
        public static final int titleCentered = 1133;
        public static final int titleCollapseMode = 1134;
        public static final int titleEnabled = 1135;
        public static final int titleMargin = 1136;
        public static final int titleMarginBottom = 1137;
        public static final int titleMarginEnd = 1138;
        public static final int titleMarginStart = 1139;
        public static final int titleMarginTop = 1140;
        public static final int titleMargins = 1141;
        public static final int titlePositionInterpolator = 1142;
        public static final int titleTextAppearance = 1143;
        public static final int titleTextColor = 1144;
        public static final int titleTextStyle = 1145;
        public static final int toAddressesSection = 1146;
        public static final int todayLabelColor = 1147;
        public static final int toolbarId = 1148;
        public static final int toolbarNavigationButtonStyle = 1149;
        public static final int toolbarStyle = 1150;
        public static final int toolbarSurfaceStyle = 1151;
        public static final int tooltipForegroundColor = 1152;
        public static final int tooltipFrameBackground = 1153;
        public static final int tooltipStyle = 1154;
        public static final int tooltipText = 1155;
        public static final int topInsetScrimEnabled = 1156;
        public static final int touchAnchorId = 1157;
        public static final int touchAnchorSide = 1158;
        public static final int touchRegionId = 1159;
        public static final int track = 1160;
        public static final int trackColor = 1161;
        public static final int trackColorActive = 1162;
        public static final int trackColorInactive = 1163;
        public static final int trackCornerRadius = 1164;
        public static final int trackHeight = 1165;
        public static final int trackThickness = 1166;
        public static final int trackTint = 1167;
        public static final int trackTintMode = 1168;
        public static final int transitionDisable = 1169;
        public static final int transitionEasing = 1170;
        public static final int transitionFlags = 1171;
        public static final int transitionPathRotate = 1172;
        public static final int transitionShapeAppearance = 1173;
        public static final int triggerId = 1174;
        public static final int triggerReceiver = 1175;
        public static final int triggerSlack = 1176;
        public static final int trimmable = 1177;
        public static final int ttcIndex = 1178;
        public static final int type = 1179;
        public static final int useCompatPadding = 1180;
        public static final int useMaterialThemeColors = 1181;
        public static final int userInputSection = 1182;
        public static final int userInputTag = 1183;
        public static final int userInputValue = 1184;
        public static final int value = 1185;
        public static final int values = 1186;
        public static final int verticalOffset = 1187;
        public static final int verticalOffsetWithText = 1188;
        public static final int viewAspectRatio = 1189;
        public static final int viewInflaterClass = 1190;
        public static final int visibilityMode = 1191;
        public static final int voiceIcon = 1192;
        public static final int warmth = 1193;
        public static final int waveDecay = 1194;
        public static final int waveOffset = 1195;
        public static final int wavePeriod = 1196;
        public static final int waveShape = 1197;
        public static final int waveVariesBy = 1198;
        public static final int windowActionBar = 1199;
        public static final int windowActionBarOverlay = 1200;
        public static final int windowActionModeOverlay = 1201;
        public static final int windowFixedHeightMajor = 1202;
        public static final int windowFixedHeightMinor = 1203;
        public static final int windowFixedWidthMajor = 1204;
        public static final int windowFixedWidthMinor = 1205;
        public static final int windowMinWidthMajor = 1206;
        public static final int windowMinWidthMinor = 1207;
        public static final int windowNoTitle = 1208;
        public static final int yearSelectedStyle = 1209;
        public static final int yearStyle = 1210;
        public static final int yearTodayStyle = 1211;
        /**
         * Names with a lowercase prefix and underscore, such as the zoomage_ and zxing_ groups,
         * sort after all camel-case names starting with 'z' or earlier letters. That is why they
         * close the list at 1212 to 1231. Adding another name that starts with a lowercase 'y' or
         * 'z' shifts where this block begins.
         */
        public static final int zoomage_animateOnReset = 1212;
        public static final int zoomage_autoCenter = 1213;
        public static final int zoomage_autoResetMode = 1214;
        public static final int zoomage_doubleTapToZoom = 1215;
        public static final int zoomage_doubleTapToZoomScaleFactor = 1216;
        public static final int zoomage_maxScale = 1217;
        public static final int zoomage_minScale = 1218;
        public static final int zoomage_restrictBounds = 1219;
        public static final int zoomage_translatable = 1220;
        public static final int zoomage_zoomable = 1221;
        public static final int zxing_framing_rect_height = 1222;
        public static final int zxing_framing_rect_width = 1223;
        public static final int zxing_possible_result_points = 1224;
        public static final int zxing_preview_scaling_strategy = 1225;
        public static final int zxing_result_view = 1226;
        public static final int zxing_scanner_layout = 1227;
        public static final int zxing_use_texture_view = 1228;
        public static final int zxing_viewfinder_laser = 1229;
        public static final int zxing_viewfinder_laser_visibility = 1230;
        public static final int zxing_viewfinder_mask = 1231;
    }

}
