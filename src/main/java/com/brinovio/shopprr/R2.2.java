package com.brinovio.shopprr;

/**
 * Holds only int constants and is final, so no subclass can add or shadow entries. Every field is
 * a compile-time constant, so the Java compiler copies each value into any class that refers to
 * it. After a value here changes, each such class must be rebuilt, or it keeps the old number.
 * Each field can also be used as a switch case label, and one switch cannot label two cases with
 * the same value.
 */
public final class R2 {
  /**
   * Static nested, so entries are reached as R2.styleable.NAME without an R2 instance. The values
   * form one run from 6872 to 7221 with no gap and no repeat: 350 constants over 350 numbers.
   * Groups, named by the prefix before the first underscore, follow declaration order, but inside
   * a few groups the numbers do not; those spots are noted below.
   */
  public static final class styleable {
    /**
     * First and lowest value of the run. Layout takes 6872 through 6919, 48 entries, each one
     * higher than the line above it.
     */
    public static final int Layout_layout_constraintBottom_toBottomOf = 6872;
    public static final int Layout_layout_constraintBottom_toTopOf = 6873;
    public static final int Layout_layout_constraintCircle = 6874;
    public static final int Layout_layout_constraintCircleAngle = 6875;
    public static final int Layout_layout_constraintCircleRadius = 6876;
    public static final int Layout_layout_constraintDimensionRatio = 6877;
    public static final int Layout_layout_constraintEnd_toEndOf = 6878;
    public static final int Layout_layout_constraintEnd_toStartOf = 6879;
    public static final int Layout_layout_constraintGuide_begin = 6880;
    public static final int Layout_layout_constraintGuide_end = 6881;
    public static final int Layout_layout_constraintGuide_percent = 6882;
    public static final int Layout_layout_constraintHeight_default = 6883;
    public static final int Layout_layout_constraintHeight_max = 6884;
    public static final int Layout_layout_constraintHeight_min = 6885;
    public static final int Layout_layout_constraintHeight_percent = 6886;
    public static final int Layout_layout_constraintHorizontal_bias = 6887;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 6888;
    public static final int Layout_layout_constraintHorizontal_weight = 6889;
    public static final int Layout_layout_constraintLeft_creator = 6890;
    public static final int Layout_layout_constraintLeft_toLeftOf = 6891;
    public static final int Layout_layout_constraintLeft_toRightOf = 6892;
    public static final int Layout_layout_constraintRight_creator = 6893;
    public static final int Layout_layout_constraintRight_toLeftOf = 6894;
    public static final int Layout_layout_constraintRight_toRightOf = 6895;
    public static final int Layout_layout_constraintStart_toEndOf = 6896;
    public static final int Layout_layout_constraintStart_toStartOf = 6897;
    public static final int Layout_layout_constraintTop_creator = 6898;
    public static final int Layout_layout_constraintTop_toBottomOf = 6899;
    public static final int Layout_layout_constraintTop_toTopOf = 6900;
    public static final int Layout_layout_constraintVertical_bias = 6901;
    public static final int Layout_layout_constraintVertical_chainStyle = 6902;
    public static final int Layout_layout_constraintVertical_weight = 6903;
    public static final int Layout_layout_constraintWidth_default = 6904;
    public static final int Layout_layout_constraintWidth_max = 6905;
    public static final int Layout_layout_constraintWidth_min = 6906;
    public static final int Layout_layout_constraintWidth_percent = 6907;
    public static final int Layout_layout_editor_absoluteX = 6908;
    public static final int Layout_layout_editor_absoluteY = 6909;
    public static final int Layout_layout_goneMarginBottom = 6910;
    public static final int Layout_layout_goneMarginEnd = 6911;
    public static final int Layout_layout_goneMarginLeft = 6912;
    public static final int Layout_layout_goneMarginRight = 6913;
    public static final int Layout_layout_goneMarginStart = 6914;
    public static final int Layout_layout_goneMarginTop = 6915;
    /**
     * The four plain size entries close the Layout group at 6916 to 6919, after every layout_
     * name.
     */
    public static final int Layout_maxHeight = 6916;
    public static final int Layout_maxWidth = 6917;
    public static final int Layout_minHeight = 6918;
    public static final int Layout_minWidth = 6919;
    /**
     * LinearLayoutCompat spans 6920 to 6932, 13 values; gravity and orientation hold the two
     * lowest.
     */
    public static final int LinearLayoutCompat_android_gravity = 6920;
    public static final int LinearLayoutCompat_android_orientation = 6921;
    /**
     * These four _Layout_ entries are declared between orientation (6921) and baselineAligned
     * (6922), yet hold the four highest numbers of the group, 6929 to 6932. Reordering the lines
     * leaves every value as it is.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6929;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 6931;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6932;
    /**
     * By value the _Layout_ order is gravity 6929, width 6930, height 6931, weight 6932. Width is
     * listed last here but sits second.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 6930;
    /**
     * Numbering resumes at 6922, right after orientation at 6921, and runs to showDividers at 6928
     * before the _Layout_ block at 6929.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 6922;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6923;
    public static final int LinearLayoutCompat_android_weightSum = 6924;
    public static final int LinearLayoutCompat_divider = 6925;
    public static final int LinearLayoutCompat_dividerPadding = 6926;
    public static final int LinearLayoutCompat_measureWithLargestChild = 6927;
    public static final int LinearLayoutCompat_showDividers = 6928;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 6933;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 6934;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6935;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6936;
    public static final int LoadingImageView_circleCrop = 6937;
    public static final int LoadingImageView_imageAspectRatio = 6938;
    public static final int LoadingImageView_imageAspectRatioAdjust = 6939;
    public static final int LottieAnimationView_lottie_autoPlay = 6940;
    public static final int LottieAnimationView_lottie_cacheComposition = 6941;
    public static final int LottieAnimationView_lottie_colorFilter = 6942;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 6943;
    public static final int LottieAnimationView_lottie_fallbackRes = 6944;
    public static final int LottieAnimationView_lottie_fileName = 6945;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 6946;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 6947;
    public static final int LottieAnimationView_lottie_loop = 6948;
    public static final int LottieAnimationView_lottie_progress = 6949;
    public static final int LottieAnimationView_lottie_rawRes = 6950;
    public static final int LottieAnimationView_lottie_renderMode = 6951;
    public static final int LottieAnimationView_lottie_repeatCount = 6952;
    public static final int LottieAnimationView_lottie_repeatMode = 6953;
    public static final int LottieAnimationView_lottie_scale = 6954;
    public static final int LottieAnimationView_lottie_speed = 6955;
    public static final int LottieAnimationView_lottie_url = 6956;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 6957;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 6958;
    public static final int MaterialAlertDialog_backgroundInsetStart = 6959;
    public static final int MaterialAlertDialog_backgroundInsetTop = 6960;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6961;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 6962;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6963;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6964;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6965;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6966;
    public static final int MaterialAutoCompleteTextView_android_inputType = 6967;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 6968;
    public static final int MaterialAutoCompleteTextView_simpleItems = 6969;
    /**
     * MaterialButton spans 6970 to 6990. By value the first six run background 6970, insetLeft
     * 6971, insetRight 6972, insetTop 6973, insetBottom 6974, checkable 6975, which is not the
     * order of the lines.
     */
    public static final int MaterialButton_android_background = 6970;
    /**
     * Declared ahead of the insets but holds 6975, one past insetBottom. A new entry placed here
     * by name must still avoid 6970 through 6975.
     */
    public static final int MaterialButton_android_checkable = 6975;
    public static final int MaterialButton_android_insetBottom = 6974;
    public static final int MaterialButton_android_insetLeft = 6971;
    public static final int MaterialButton_android_insetRight = 6972;
    public static final int MaterialButton_android_insetTop = 6973;
    /**
     * From backgroundTint on, declaration order and value order agree, ending with strokeWidth at
     * 6990.
     */
    public static final int MaterialButton_backgroundTint = 6976;
    public static final int MaterialButton_backgroundTintMode = 6977;
    public static final int MaterialButton_cornerRadius = 6978;
    public static final int MaterialButton_elevation = 6979;
    public static final int MaterialButton_icon = 6980;
    public static final int MaterialButton_iconGravity = 6981;
    public static final int MaterialButton_iconPadding = 6982;
    public static final int MaterialButton_iconSize = 6983;
    public static final int MaterialButton_iconTint = 6984;
    public static final int MaterialButton_iconTintMode = 6985;
    public static final int MaterialButton_rippleColor = 6986;
    public static final int MaterialButton_shapeAppearance = 6987;
    public static final int MaterialButton_shapeAppearanceOverlay = 6988;
    public static final int MaterialButton_strokeColor = 6989;
    public static final int MaterialButton_strokeWidth = 6990;
    public static final int MaterialButtonToggleGroup_checkedButton = 6991;
    public static final int MaterialButtonToggleGroup_selectionRequired = 6992;
    public static final int MaterialButtonToggleGroup_singleSelection = 6993;
    public static final int MaterialCalendar_android_windowFullscreen = 6994;
    public static final int MaterialCalendar_dayInvalidStyle = 6995;
    public static final int MaterialCalendar_daySelectedStyle = 6996;
    public static final int MaterialCalendar_dayStyle = 6997;
    public static final int MaterialCalendar_dayTodayStyle = 6998;
    public static final int MaterialCalendar_nestedScrollable = 6999;
    public static final int MaterialCalendar_rangeFillColor = 7000;
    public static final int MaterialCalendar_yearSelectedStyle = 7001;
    public static final int MaterialCalendar_yearStyle = 7002;
    public static final int MaterialCalendar_yearTodayStyle = 7003;
    /**
     * The inset entries run left, right, top, bottom from 7004 to 7007, the same side order
     * MaterialButton uses at 6971 to 6974.
     */
    public static final int MaterialCalendarItem_android_insetLeft = 7004;
    public static final int MaterialCalendarItem_android_insetRight = 7005;
    public static final int MaterialCalendarItem_android_insetTop = 7006;
    public static final int MaterialCalendarItem_android_insetBottom = 7007;
    public static final int MaterialCalendarItem_itemFillColor = 7008;
    public static final int MaterialCalendarItem_itemShapeAppearance = 7009;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7010;
    public static final int MaterialCalendarItem_itemStrokeColor = 7011;
    public static final int MaterialCalendarItem_itemStrokeWidth = 7012;
    public static final int MaterialCalendarItem_itemTextColor = 7013;
    public static final int MaterialCardView_android_checkable = 7014;
    public static final int MaterialCardView_cardForegroundColor = 7015;
    public static final int MaterialCardView_checkedIcon = 7016;
    public static final int MaterialCardView_checkedIconGravity = 7017;
    public static final int MaterialCardView_checkedIconMargin = 7018;
    public static final int MaterialCardView_checkedIconSize = 7019;
    public static final int MaterialCardView_checkedIconTint = 7020;
    public static final int MaterialCardView_rippleColor = 7021;
    public static final int MaterialCardView_shapeAppearance = 7022;
    public static final int MaterialCardView_shapeAppearanceOverlay = 7023;
    public static final int MaterialCardView_state_dragged = 7024;
    public static final int MaterialCardView_strokeColor = 7025;
    public static final int MaterialCardView_strokeWidth = 7026;
    public static final int MaterialCheckBox_buttonTint = 7027;
    public static final int MaterialCheckBox_centerIfNoTextEnabled = 7028;
    public static final int MaterialCheckBox_useMaterialThemeColors = 7029;
    public static final int MaterialDivider_dividerColor = 7030;
    public static final int MaterialDivider_dividerInsetEnd = 7031;
    public static final int MaterialDivider_dividerInsetStart = 7032;
    public static final int MaterialDivider_dividerThickness = 7033;
    public static final int MaterialDivider_lastItemDecorated = 7034;
    public static final int MaterialRadioButton_buttonTint = 7035;
    public static final int MaterialRadioButton_useMaterialThemeColors = 7036;
    public static final int MaterialShape_shapeAppearance = 7037;
    public static final int MaterialShape_shapeAppearanceOverlay = 7038;
    public static final int MaterialTextAppearance_android_letterSpacing = 7039;
    public static final int MaterialTextAppearance_android_lineHeight = 7040;
    public static final int MaterialTextAppearance_lineHeight = 7041;
    public static final int MaterialTextView_android_textAppearance = 7042;
    public static final int MaterialTextView_android_lineHeight = 7043;
    public static final int MaterialTextView_lineHeight = 7044;
    public static final int MaterialTimePicker_clockIcon = 7045;
    public static final int MaterialTimePicker_keyboardIcon = 7046;
    public static final int MaterialToolbar_logoAdjustViewBounds = 7047;
    public static final int MaterialToolbar_logoScaleType = 7048;
    public static final int MaterialToolbar_navigationIconTint = 7049;
    public static final int MaterialToolbar_subtitleCentered = 7050;
    public static final int MaterialToolbar_titleCentered = 7051;
    /**
     * MenuGroup holds 7052 to 7057 in declared order. MenuItem starts at the next number, 7058.
     */
    public static final int MenuGroup_android_enabled = 7052;
    public static final int MenuGroup_android_id = 7053;
    public static final int MenuGroup_android_visible = 7054;
    public static final int MenuGroup_android_menuCategory = 7055;
    public static final int MenuGroup_android_orderInCategory = 7056;
    public static final int MenuGroup_android_checkableBehavior = 7057;
    /**
     * MenuItem spans 7058 to 7080, 23 entries. The first four names listed hold 7071 to 7074,
     * after all thirteen android_ entries, so the group's lowest value, 7058, first appears at
     * android_icon below.
     */
    public static final int MenuItem_actionLayout = 7071;
    public static final int MenuItem_actionProviderClass = 7072;
    public static final int MenuItem_actionViewClass = 7073;
    public static final int MenuItem_alphabeticModifiers = 7074;
    /**
     * The android_ entries of MenuItem take 7058 through 7070 in the order shown, icon first and
     * onClick last.
     */
    public static final int MenuItem_android_icon = 7058;
    public static final int MenuItem_android_enabled = 7059;
    public static final int MenuItem_android_id = 7060;
    public static final int MenuItem_android_checked = 7061;
    public static final int MenuItem_android_visible = 7062;
    public static final int MenuItem_android_menuCategory = 7063;
    public static final int MenuItem_android_orderInCategory = 7064;
    public static final int MenuItem_android_title = 7065;
    public static final int MenuItem_android_titleCondensed = 7066;
    public static final int MenuItem_android_alphabeticShortcut = 7067;
    public static final int MenuItem_android_numericShortcut = 7068;
    public static final int MenuItem_android_checkable = 7069;
    public static final int MenuItem_android_onClick = 7070;
    /**
     * Numbering jumps from 7070 to 7075, continuing after alphabeticModifiers at 7074 and ending
     * with tooltipText at 7080.
     */
    public static final int MenuItem_contentDescription = 7075;
    public static final int MenuItem_iconTint = 7076;
    public static final int MenuItem_iconTintMode = 7077;
    public static final int MenuItem_numericModifiers = 7078;
    public static final int MenuItem_showAsAction = 7079;
    public static final int MenuItem_tooltipText = 7080;
    public static final int MenuView_android_windowAnimationStyle = 7081;
    public static final int MenuView_android_itemTextAppearance = 7082;
    public static final int MenuView_android_horizontalDivider = 7083;
    public static final int MenuView_android_verticalDivider = 7084;
    public static final int MenuView_android_headerBackground = 7085;
    public static final int MenuView_android_itemBackground = 7086;
    public static final int MenuView_android_itemIconDisabledAlpha = 7087;
    public static final int MenuView_preserveIconSpacing = 7088;
    public static final int MenuView_subMenuArrow = 7089;
    public static final int MockView_mock_diagonalsColor = 7090;
    public static final int MockView_mock_label = 7091;
    public static final int MockView_mock_labelBackgroundColor = 7092;
    public static final int MockView_mock_labelColor = 7093;
    public static final int MockView_mock_showDiagonals = 7094;
    public static final int MockView_mock_showLabel = 7095;
    public static final int Motion_animate_relativeTo = 7096;
    public static final int Motion_drawPath = 7097;
    public static final int Motion_motionPathRotate = 7098;
    public static final int Motion_motionStagger = 7099;
    public static final int Motion_pathMotionArc = 7100;
    public static final int Motion_transitionEasing = 7101;
    public static final int MotionHelper_onHide = 7102;
    public static final int MotionHelper_onShow = 7103;
    public static final int MotionLayout_applyMotionScene = 7104;
    public static final int MotionLayout_currentState = 7105;
    public static final int MotionLayout_layoutDescription = 7106;
    public static final int MotionLayout_motionDebug = 7107;
    public static final int MotionLayout_motionProgress = 7108;
    public static final int MotionLayout_showPaths = 7109;
    public static final int MotionScene_defaultDuration = 7110;
    public static final int MotionScene_layoutDuringTransition = 7111;
    public static final int MotionTelltales_telltales_tailColor = 7112;
    public static final int MotionTelltales_telltales_tailScale = 7113;
    public static final int MotionTelltales_telltales_velocityMode = 7114;
    /**
     * Declared first but holds 7116. Height on the next line holds 7115, the lowest of this group,
     * which spans 7115 to 7119.
     */
    public static final int NavigationBarActiveIndicator_android_width = 7116;
    public static final int NavigationBarActiveIndicator_android_height = 7115;
    public static final int NavigationBarActiveIndicator_android_color = 7117;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 7118;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 7119;
    public static final int NavigationBarView_backgroundTint = 7120;
    public static final int NavigationBarView_elevation = 7121;
    public static final int NavigationBarView_itemActiveIndicatorStyle = 7122;
    public static final int NavigationBarView_itemBackground = 7123;
    public static final int NavigationBarView_itemIconSize = 7124;
    public static final int NavigationBarView_itemIconTint = 7125;
    public static final int NavigationBarView_itemPaddingBottom = 7126;
    public static final int NavigationBarView_itemPaddingTop = 7127;
    public static final int NavigationBarView_itemRippleColor = 7128;
    public static final int NavigationBarView_itemTextAppearanceActive = 7129;
    public static final int NavigationBarView_itemTextAppearanceInactive = 7130;
    public static final int NavigationBarView_itemTextColor = 7131;
    public static final int NavigationBarView_labelVisibilityMode = 7132;
    public static final int NavigationBarView_menu = 7133;
    public static final int NavigationRailView_headerLayout = 7134;
    public static final int NavigationRailView_itemMinHeight = 7135;
    public static final int NavigationRailView_menuGravity = 7136;
    public static final int NavigationRailView_paddingBottomSystemWindowInsets = 7137;
    public static final int NavigationRailView_paddingTopSystemWindowInsets = 7138;
    public static final int NavigationView_android_layout_gravity = 7139;
    public static final int NavigationView_android_background = 7140;
    public static final int NavigationView_android_fitsSystemWindows = 7141;
    public static final int NavigationView_android_maxWidth = 7142;
    public static final int NavigationView_bottomInsetScrimEnabled = 7143;
    public static final int NavigationView_dividerInsetEnd = 7144;
    public static final int NavigationView_dividerInsetStart = 7145;
    public static final int NavigationView_drawerLayoutCornerSize = 7146;
    public static final int NavigationView_elevation = 7147;
    public static final int NavigationView_headerLayout = 7148;
    public static final int NavigationView_itemBackground = 7149;
    public static final int NavigationView_itemHorizontalPadding = 7150;
    public static final int NavigationView_itemIconPadding = 7151;
    public static final int NavigationView_itemIconSize = 7152;
    public static final int NavigationView_itemIconTint = 7153;
    public static final int NavigationView_itemMaxLines = 7154;
    public static final int NavigationView_itemRippleColor = 7155;
    public static final int NavigationView_itemShapeAppearance = 7156;
    public static final int NavigationView_itemShapeAppearanceOverlay = 7157;
    public static final int NavigationView_itemShapeFillColor = 7158;
    public static final int NavigationView_itemShapeInsetBottom = 7159;
    public static final int NavigationView_itemShapeInsetEnd = 7160;
    public static final int NavigationView_itemShapeInsetStart = 7161;
    public static final int NavigationView_itemShapeInsetTop = 7162;
    public static final int NavigationView_itemTextAppearance = 7163;
    public static final int NavigationView_itemTextColor = 7164;
    public static final int NavigationView_itemVerticalPadding = 7165;
    public static final int NavigationView_menu = 7166;
    public static final int NavigationView_shapeAppearance = 7167;
    public static final int NavigationView_shapeAppearanceOverlay = 7168;
    public static final int NavigationView_subheaderColor = 7169;
    public static final int NavigationView_subheaderInsetEnd = 7170;
    public static final int NavigationView_subheaderInsetStart = 7171;
    public static final int NavigationView_subheaderTextAppearance = 7172;
    public static final int NavigationView_topInsetScrimEnabled = 7173;
    public static final int OnClick_clickAction = 7174;
    public static final int OnClick_targetId = 7175;
    public static final int OnSwipe_dragDirection = 7176;
    public static final int OnSwipe_dragScale = 7177;
    public static final int OnSwipe_dragThreshold = 7178;
    public static final int OnSwipe_limitBoundsTo = 7179;
    public static final int OnSwipe_maxAcceleration = 7180;
    public static final int OnSwipe_maxVelocity = 7181;
    public static final int OnSwipe_moveWhenScrollAtTop = 7182;
    public static final int OnSwipe_nestedScrollFlags = 7183;
    public static final int OnSwipe_onTouchUp = 7184;
    public static final int OnSwipe_touchAnchorId = 7185;
    public static final int OnSwipe_touchAnchorSide = 7186;
    public static final int OnSwipe_touchRegionId = 7187;
    public static final int PageIndicatorView_piv_animationDuration = 7188;
    public static final int PageIndicatorView_piv_animationType = 7189;
    public static final int PageIndicatorView_piv_autoVisibility = 7190;
    public static final int PageIndicatorView_piv_count = 7191;
    public static final int PageIndicatorView_piv_dynamicCount = 7192;
    public static final int PageIndicatorView_piv_interactiveAnimation = 7193;
    public static final int PageIndicatorView_piv_orientation = 7194;
    public static final int PageIndicatorView_piv_padding = 7195;
    public static final int PageIndicatorView_piv_radius = 7196;
    public static final int PageIndicatorView_piv_rtl_mode = 7197;
    public static final int PageIndicatorView_piv_scaleFactor = 7198;
    public static final int PageIndicatorView_piv_select = 7199;
    public static final int PageIndicatorView_piv_selectedColor = 7200;
    public static final int PageIndicatorView_piv_strokeWidth = 7201;
    public static final int PageIndicatorView_piv_unselectedColor = 7202;
    public static final int PageIndicatorView_piv_viewPager = 7203;
    public static final int PopupWindow_android_popupBackground = 7204;
    public static final int PopupWindow_android_popupAnimationStyle = 7205;
    public static final int PopupWindow_overlapAnchor = 7206;
    /**
     * A group with one entry still takes its own number, 7207, between PopupWindow ending at 7206
     * and PropertySet starting at 7208.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 7207;
    public static final int PropertySet_android_visibility = 7208;
    public static final int PropertySet_android_alpha = 7209;
    public static final int PropertySet_layout_constraintTag = 7210;
    public static final int PropertySet_motionProgress = 7211;
    public static final int PropertySet_visibilityMode = 7212;
    public static final int QuantityStepper_stepperPaddingBottom = 7213;
    public static final int QuantityStepper_stepperPaddingLeft = 7214;
    public static final int QuantityStepper_stepperPaddingRight = 7215;
    public static final int QuantityStepper_stepperPaddingTop = 7216;
    public static final int QuantityStepper_value = 7217;
    public static final int RadialViewGroup_materialCircleRadius = 7218;
    public static final int RangeSlider_minSeparation = 7219;
    public static final int RangeSlider_values = 7220;
    /**
     * Last and highest value of the run. 7222 is the first number above it that no constant in
     * this class uses.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 7221;
  }
}
