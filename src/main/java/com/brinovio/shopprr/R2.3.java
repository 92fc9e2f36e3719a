package com.brinovio.shopprr;

/**
 * Holds only static constants and no instance state. Code that uses it reads the numbers directly,
 * so the values here are the whole contract.
 */
public final class R2 {
  /**
   * Every field is a static final int with a literal value, which makes it a compile-time
   * constant. javac copies such values into each class that uses them, so editing a number here
   * only reaches other classes once they are recompiled too. Being constant expressions, these
   * fields may also serve as switch case labels or annotation values. The 370 fields fill the
   * range 7222 through 7591 with each number used exactly once (7591 - 7222 + 1 = 370). Two names
   * sharing a value would be indistinguishable to any code that compares these numbers.
   */
  public static final class styleable {
    /**
     * Lowest value in the block, 7222. Any entry placed before it must not reuse a number already
     * taken further down.
     */
    public static final int RecycleListView_paddingTopNoTitle = 7222;
    /**
     * The listing order is not the numeric order: this entry holds 7224, while
     * RecyclerView_android_orientation below holds 7223. The value is what counts, not the line
     * position. Re-sorting lines is harmless, but renumbering to match the sort changes the
     * meaning of every moved entry.
     */
    public static final int RecyclerView_android_clipToPadding = 7224;
    public static final int RecyclerView_android_descendantFocusability = 7225;
    /**
     * 7223 sits between 7222 and 7224, filling the gap left above, so the block stays free of
     * holes.
     */
    public static final int RecyclerView_android_orientation = 7223;
    public static final int RecyclerView_fastScrollEnabled = 7226;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7227;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7228;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7229;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7230;
    public static final int RecyclerView_layoutManager = 7231;
    public static final int RecyclerView_reverseLayout = 7232;
    public static final int RecyclerView_spanCount = 7233;
    public static final int RecyclerView_stackFromEnd = 7234;
    public static final int ScrimInsetsFrameLayout_insetForeground = 7235;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7236;
    public static final int SearchView_android_focusable = 7237;
    /**
     * These three SearchView entries run downward in the listing: imeOptions 7240, inputType 7239,
     * maxWidth 7238. Together they still cover 7238 to 7240 once each, after
     * SearchView_android_focusable at 7237.
     */
    public static final int SearchView_android_imeOptions = 7240;
    public static final int SearchView_android_inputType = 7239;
    public static final int SearchView_android_maxWidth = 7238;
    public static final int SearchView_closeIcon = 7241;
    public static final int SearchView_commitIcon = 7242;
    public static final int SearchView_defaultQueryHint = 7243;
    public static final int SearchView_goIcon = 7244;
    public static final int SearchView_iconifiedByDefault = 7245;
    public static final int SearchView_layout = 7246;
    public static final int SearchView_queryBackground = 7247;
    public static final int SearchView_queryHint = 7248;
    public static final int SearchView_searchHintIcon = 7249;
    public static final int SearchView_searchIcon = 7250;
    public static final int SearchView_submitBackground = 7251;
    public static final int SearchView_suggestionRowLayout = 7252;
    public static final int SearchView_voiceIcon = 7253;
    public static final int Section_indexPrefixes = 7254;
    public static final int Section_noIndex = 7255;
    public static final int Section_schemaOrgProperty = 7256;
    public static final int Section_sectionFormat = 7257;
    public static final int Section_sectionId = 7258;
    public static final int Section_sectionWeight = 7259;
    public static final int Section_subsectionSeparator = 7260;
    public static final int SectionFeature_featureType = 7261;
    public static final int ShapeAppearance_cornerFamily = 7262;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 7263;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 7264;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 7265;
    public static final int ShapeAppearance_cornerFamilyTopRight = 7266;
    public static final int ShapeAppearance_cornerSize = 7267;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 7268;
    public static final int ShapeAppearance_cornerSizeBottomRight = 7269;
    public static final int ShapeAppearance_cornerSizeTopLeft = 7270;
    public static final int ShapeAppearance_cornerSizeTopRight = 7271;
    public static final int ShapeableImageView_contentPadding = 7272;
    public static final int ShapeableImageView_contentPaddingBottom = 7273;
    public static final int ShapeableImageView_contentPaddingEnd = 7274;
    public static final int ShapeableImageView_contentPaddingLeft = 7275;
    public static final int ShapeableImageView_contentPaddingRight = 7276;
    public static final int ShapeableImageView_contentPaddingStart = 7277;
    public static final int ShapeableImageView_contentPaddingTop = 7278;
    public static final int ShapeableImageView_shapeAppearance = 7279;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 7280;
    public static final int ShapeableImageView_strokeColor = 7281;
    public static final int ShapeableImageView_strokeWidth = 7282;
    public static final int SignInButton_buttonSize = 7283;
    public static final int SignInButton_colorScheme = 7284;
    public static final int SignInButton_scopeUris = 7285;
    public static final int SimpleDraweeView_actualImageResource = 7286;
    public static final int SimpleDraweeView_actualImageScaleType = 7287;
    public static final int SimpleDraweeView_actualImageUri = 7288;
    public static final int SimpleDraweeView_backgroundImage = 7289;
    public static final int SimpleDraweeView_fadeDuration = 7290;
    public static final int SimpleDraweeView_failureImage = 7291;
    public static final int SimpleDraweeView_failureImageScaleType = 7292;
    public static final int SimpleDraweeView_overlayImage = 7293;
    public static final int SimpleDraweeView_placeholderImage = 7294;
    public static final int SimpleDraweeView_placeholderImageScaleType = 7295;
    public static final int SimpleDraweeView_pressedStateOverlayImage = 7296;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 7297;
    public static final int SimpleDraweeView_progressBarImage = 7298;
    public static final int SimpleDraweeView_progressBarImageScaleType = 7299;
    public static final int SimpleDraweeView_retryImage = 7300;
    public static final int SimpleDraweeView_retryImageScaleType = 7301;
    public static final int SimpleDraweeView_roundAsCircle = 7302;
    public static final int SimpleDraweeView_roundBottomEnd = 7303;
    public static final int SimpleDraweeView_roundBottomLeft = 7304;
    public static final int SimpleDraweeView_roundBottomRight = 7305;
    public static final int SimpleDraweeView_roundBottomStart = 7306;
    public static final int SimpleDraweeView_roundTopEnd = 7307;
    public static final int SimpleDraweeView_roundTopLeft = 7308;
    public static final int SimpleDraweeView_roundTopRight = 7309;
    public static final int SimpleDraweeView_roundTopStart = 7310;
    public static final int SimpleDraweeView_roundWithOverlayColor = 7311;
    public static final int SimpleDraweeView_roundedCornerRadius = 7312;
    public static final int SimpleDraweeView_roundingBorderColor = 7313;
    public static final int SimpleDraweeView_roundingBorderPadding = 7314;
    public static final int SimpleDraweeView_roundingBorderWidth = 7315;
    public static final int SimpleDraweeView_viewAspectRatio = 7316;
    public static final int Slider_android_enabled = 7317;
    /**
     * stepSize holds 7319 and value holds 7318, the reverse of their listing order. Swapping the
     * numbers to tidy the listing would send each name to the other's slot.
     */
    public static final int Slider_android_stepSize = 7319;
    /**
     * Paired with the line above; the two values are only meaningful as listed, not by position.
     */
    public static final int Slider_android_value = 7318;
    public static final int Slider_android_valueFrom = 7320;
    public static final int Slider_android_valueTo = 7321;
    public static final int Slider_haloColor = 7322;
    public static final int Slider_haloRadius = 7323;
    public static final int Slider_labelBehavior = 7324;
    public static final int Slider_labelStyle = 7325;
    public static final int Slider_thumbColor = 7326;
    public static final int Slider_thumbElevation = 7327;
    public static final int Slider_thumbRadius = 7328;
    public static final int Slider_thumbStrokeColor = 7329;
    public static final int Slider_thumbStrokeWidth = 7330;
    public static final int Slider_tickColor = 7331;
    public static final int Slider_tickColorActive = 7332;
    public static final int Slider_tickColorInactive = 7333;
    public static final int Slider_tickVisible = 7334;
    public static final int Slider_trackColor = 7335;
    public static final int Slider_trackColorActive = 7336;
    public static final int Slider_trackColorInactive = 7337;
    public static final int Slider_trackHeight = 7338;
    public static final int SliderView_sliderAnimationDuration = 7339;
    public static final int SliderView_sliderAutoCycleDirection = 7340;
    public static final int SliderView_sliderAutoCycleEnabled = 7341;
    public static final int SliderView_sliderIndicatorAnimationDuration = 7342;
    public static final int SliderView_sliderIndicatorEnabled = 7343;
    public static final int SliderView_sliderIndicatorGravity = 7344;
    public static final int SliderView_sliderIndicatorMargin = 7345;
    public static final int SliderView_sliderIndicatorMarginBottom = 7346;
    public static final int SliderView_sliderIndicatorMarginLeft = 7347;
    public static final int SliderView_sliderIndicatorMarginRight = 7348;
    public static final int SliderView_sliderIndicatorMarginTop = 7349;
    public static final int SliderView_sliderIndicatorOrientation = 7350;
    public static final int SliderView_sliderIndicatorPadding = 7351;
    public static final int SliderView_sliderIndicatorRadius = 7352;
    public static final int SliderView_sliderIndicatorRtlMode = 7353;
    public static final int SliderView_sliderIndicatorSelectedColor = 7354;
    public static final int SliderView_sliderIndicatorUnselectedColor = 7355;
    public static final int SliderView_sliderScrollTimeInSec = 7356;
    public static final int SliderView_sliderStartAutoCycle = 7357;
    public static final int Snackbar_snackbarButtonStyle = 7358;
    public static final int Snackbar_snackbarStyle = 7359;
    public static final int Snackbar_snackbarTextViewStyle = 7360;
    /**
     * SearchView_android_maxWidth is 7238, TextInputLayout_android_maxWidth is 7447, and this one
     * is 7361. The same attribute suffix under a different prefix is a separate constant, so one
     * cannot stand in for another.
     */
    public static final int SnackbarLayout_android_maxWidth = 7361;
    public static final int SnackbarLayout_actionTextColorAlpha = 7362;
    public static final int SnackbarLayout_animationMode = 7363;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7364;
    public static final int SnackbarLayout_backgroundTint = 7365;
    public static final int SnackbarLayout_backgroundTintMode = 7366;
    public static final int SnackbarLayout_elevation = 7367;
    public static final int SnackbarLayout_maxActionInlineWidth = 7368;
    public static final int Spinner_android_entries = 7369;
    public static final int Spinner_android_popupBackground = 7370;
    public static final int Spinner_android_prompt = 7371;
    public static final int Spinner_android_dropDownWidth = 7372;
    /**
     * Same rule as above: Spinner_popupTheme is 7373 and Toolbar_popupTheme is 7532. Each prefix
     * has its own number for what reads as the same attribute.
     */
    public static final int Spinner_popupTheme = 7373;
    /**
     * State_android_id 7374, Transition_android_id 7564 and ViewStubCompat_android_id 7589 are
     * three distinct values despite the shared suffix.
     */
    public static final int State_android_id = 7374;
    public static final int State_constraints = 7375;
    public static final int StateListDrawable_android_dither = 7376;
    public static final int StateListDrawable_android_visible = 7377;
    public static final int StateListDrawable_android_variablePadding = 7378;
    public static final int StateListDrawable_android_constantSize = 7379;
    public static final int StateListDrawable_android_enterFadeDuration = 7380;
    public static final int StateListDrawable_android_exitFadeDuration = 7381;
    public static final int StateListDrawableItem_android_drawable = 7382;
    public static final int StateSet_defaultState = 7383;
    public static final int SwitchCompat_android_textOn = 7384;
    public static final int SwitchCompat_android_textOff = 7385;
    public static final int SwitchCompat_android_thumb = 7386;
    public static final int SwitchCompat_showText = 7387;
    public static final int SwitchCompat_splitTrack = 7388;
    public static final int SwitchCompat_switchMinWidth = 7389;
    public static final int SwitchCompat_switchPadding = 7390;
    public static final int SwitchCompat_switchTextAppearance = 7391;
    public static final int SwitchCompat_thumbTextPadding = 7392;
    public static final int SwitchCompat_thumbTint = 7393;
    public static final int SwitchCompat_thumbTintMode = 7394;
    public static final int SwitchCompat_track = 7395;
    public static final int SwitchCompat_trackTint = 7396;
    public static final int SwitchCompat_trackTintMode = 7397;
    public static final int SwitchMaterial_useMaterialThemeColors = 7398;
    public static final int TabItem_android_icon = 7399;
    public static final int TabItem_android_layout = 7400;
    public static final int TabItem_android_text = 7401;
    public static final int TabLayout_tabBackground = 7402;
    public static final int TabLayout_tabContentStart = 7403;
    public static final int TabLayout_tabGravity = 7404;
    public static final int TabLayout_tabIconTint = 7405;
    public static final int TabLayout_tabIconTintMode = 7406;
    public static final int TabLayout_tabIndicator = 7407;
    public static final int TabLayout_tabIndicatorAnimationDuration = 7408;
    public static final int TabLayout_tabIndicatorAnimationMode = 7409;
    public static final int TabLayout_tabIndicatorColor = 7410;
    public static final int TabLayout_tabIndicatorFullWidth = 7411;
    public static final int TabLayout_tabIndicatorGravity = 7412;
    public static final int TabLayout_tabIndicatorHeight = 7413;
    public static final int TabLayout_tabInlineLabel = 7414;
    public static final int TabLayout_tabMaxWidth = 7415;
    public static final int TabLayout_tabMinWidth = 7416;
    public static final int TabLayout_tabMode = 7417;
    public static final int TabLayout_tabPadding = 7418;
    public static final int TabLayout_tabPaddingBottom = 7419;
    public static final int TabLayout_tabPaddingEnd = 7420;
    public static final int TabLayout_tabPaddingStart = 7421;
    public static final int TabLayout_tabPaddingTop = 7422;
    public static final int TabLayout_tabRippleColor = 7423;
    public static final int TabLayout_tabSelectedTextColor = 7424;
    public static final int TabLayout_tabTextAppearance = 7425;
    public static final int TabLayout_tabTextColor = 7426;
    public static final int TabLayout_tabUnboundedRipple = 7427;
    public static final int TextAppearance_android_textSize = 7428;
    public static final int TextAppearance_android_typeface = 7429;
    public static final int TextAppearance_android_textStyle = 7430;
    public static final int TextAppearance_android_textColor = 7431;
    public static final int TextAppearance_android_textColorHint = 7432;
    public static final int TextAppearance_android_textColorLink = 7433;
    public static final int TextAppearance_android_shadowColor = 7434;
    public static final int TextAppearance_android_shadowDx = 7435;
    public static final int TextAppearance_android_shadowDy = 7436;
    public static final int TextAppearance_android_shadowRadius = 7437;
    public static final int TextAppearance_android_fontFamily = 7438;
    public static final int TextAppearance_android_textFontWeight = 7439;
    public static final int TextAppearance_fontFamily = 7440;
    public static final int TextAppearance_fontVariationSettings = 7441;
    public static final int TextAppearance_textAllCaps = 7442;
    public static final int TextAppearance_textLocale = 7443;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7444;
    public static final int TextInputLayout_android_enabled = 7445;
    public static final int TextInputLayout_android_textColorHint = 7446;
    /**
     * minWidth holds 7448 and maxWidth holds 7447, again opposite to the listing order. The range
     * 7445 to 7451 is still covered once each by the first seven TextInputLayout entries.
     */
    public static final int TextInputLayout_android_minWidth = 7448;
    /**
     * Keep 7447 here even though it is listed after 7448. Order in the file carries no meaning.
     */
    public static final int TextInputLayout_android_maxWidth = 7447;
    public static final int TextInputLayout_android_hint = 7449;
    public static final int TextInputLayout_android_maxEms = 7450;
    public static final int TextInputLayout_android_minEms = 7451;
    public static final int TextInputLayout_boxBackgroundColor = 7452;
    public static final int TextInputLayout_boxBackgroundMode = 7453;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7454;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7455;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7456;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7457;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7458;
    public static final int TextInputLayout_boxStrokeColor = 7459;
    public static final int TextInputLayout_boxStrokeErrorColor = 7460;
    public static final int TextInputLayout_boxStrokeWidth = 7461;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7462;
    public static final int TextInputLayout_counterEnabled = 7463;
    public static final int TextInputLayout_counterMaxLength = 7464;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7465;
    public static final int TextInputLayout_counterOverflowTextColor = 7466;
    public static final int TextInputLayout_counterTextAppearance = 7467;
    public static final int TextInputLayout_counterTextColor = 7468;
    public static final int TextInputLayout_endIconCheckable = 7469;
    public static final int TextInputLayout_endIconContentDescription = 7470;
    public static final int TextInputLayout_endIconDrawable = 7471;
    public static final int TextInputLayout_endIconMode = 7472;
    public static final int TextInputLayout_endIconTint = 7473;
    public static final int TextInputLayout_endIconTintMode = 7474;
    public static final int TextInputLayout_errorContentDescription = 7475;
    public static final int TextInputLayout_errorEnabled = 7476;
    public static final int TextInputLayout_errorIconDrawable = 7477;
    public static final int TextInputLayout_errorIconTint = 7478;
    public static final int TextInputLayout_errorIconTintMode = 7479;
    public static final int TextInputLayout_errorTextAppearance = 7480;
    public static final int TextInputLayout_errorTextColor = 7481;
    public static final int TextInputLayout_expandedHintEnabled = 7482;
    public static final int TextInputLayout_helperText = 7483;
    public static final int TextInputLayout_helperTextEnabled = 7484;
    public static final int TextInputLayout_helperTextTextAppearance = 7485;
    public static final int TextInputLayout_helperTextTextColor = 7486;
    public static final int TextInputLayout_hintAnimationEnabled = 7487;
    public static final int TextInputLayout_hintEnabled = 7488;
    public static final int TextInputLayout_hintTextAppearance = 7489;
    public static final int TextInputLayout_hintTextColor = 7490;
    public static final int TextInputLayout_passwordToggleContentDescription = 7491;
    public static final int TextInputLayout_passwordToggleDrawable = 7492;
    public static final int TextInputLayout_passwordToggleEnabled = 7493;
    public static final int TextInputLayout_passwordToggleTint = 7494;
    public static final int TextInputLayout_passwordToggleTintMode = 7495;
    public static final int TextInputLayout_placeholderText = 7496;
    public static final int TextInputLayout_placeholderTextAppearance = 7497;
    public static final int TextInputLayout_placeholderTextColor = 7498;
    public static final int TextInputLayout_prefixText = 7499;
    public static final int TextInputLayout_prefixTextAppearance = 7500;
    public static final int TextInputLayout_prefixTextColor = 7501;
    public static final int TextInputLayout_shapeAppearance = 7502;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7503;
    public static final int TextInputLayout_startIconCheckable = 7504;
    public static final int TextInputLayout_startIconContentDescription = 7505;
    public static final int TextInputLayout_startIconDrawable = 7506;
    public static final int TextInputLayout_startIconTint = 7507;
    public static final int TextInputLayout_startIconTintMode = 7508;
    public static final int TextInputLayout_suffixText = 7509;
    public static final int TextInputLayout_suffixTextAppearance = 7510;
    public static final int TextInputLayout_suffixTextColor = 7511;
    public static final int ThemeEnforcement_android_textAppearance = 7512;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7513;
    public static final int ThemeEnforcement_enforceTextAppearance = 7514;
    public static final int Toolbar_android_gravity = 7515;
    public static final int Toolbar_android_minHeight = 7516;
    public static final int Toolbar_buttonGravity = 7517;
    public static final int Toolbar_collapseContentDescription = 7518;
    public static final int Toolbar_collapseIcon = 7519;
    public static final int Toolbar_contentInsetEnd = 7520;
    public static final int Toolbar_contentInsetEndWithActions = 7521;
    public static final int Toolbar_contentInsetLeft = 7522;
    public static final int Toolbar_contentInsetRight = 7523;
    public static final int Toolbar_contentInsetStart = 7524;
    public static final int Toolbar_contentInsetStartWithNavigation = 7525;
    public static final int Toolbar_logo = 7526;
    public static final int Toolbar_logoDescription = 7527;
    public static final int Toolbar_maxButtonHeight = 7528;
    public static final int Toolbar_menu = 7529;
    public static final int Toolbar_navigationContentDescription = 7530;
    public static final int Toolbar_navigationIcon = 7531;
    public static final int Toolbar_popupTheme = 7532;
    public static final int Toolbar_subtitle = 7533;
    public static final int Toolbar_subtitleTextAppearance = 7534;
    public static final int Toolbar_subtitleTextColor = 7535;
    public static final int Toolbar_title = 7536;
    public static final int Toolbar_titleMargin = 7537;
    public static final int Toolbar_titleMarginBottom = 7538;
    public static final int Toolbar_titleMarginEnd = 7539;
    public static final int Toolbar_titleMarginStart = 7540;
    public static final int Toolbar_titleMarginTop = 7541;
    public static final int Toolbar_titleMargins = 7542;
    public static final int Toolbar_titleTextAppearance = 7543;
    public static final int Toolbar_titleTextColor = 7544;
    public static final int Tooltip_android_textAppearance = 7545;
    public static final int Tooltip_android_textColor = 7546;
    public static final int Tooltip_android_padding = 7547;
    public static final int Tooltip_android_layout_margin = 7548;
    public static final int Tooltip_android_minWidth = 7549;
    public static final int Tooltip_android_minHeight = 7550;
    public static final int Tooltip_android_text = 7551;
    public static final int Tooltip_backgroundTint = 7552;
    public static final int Transform_android_transformPivotX = 7553;
    public static final int Transform_android_transformPivotY = 7554;
    public static final int Transform_android_translationX = 7555;
    public static final int Transform_android_translationY = 7556;
    public static final int Transform_android_scaleX = 7557;
    public static final int Transform_android_scaleY = 7558;
    public static final int Transform_android_rotation = 7559;
    public static final int Transform_android_rotationX = 7560;
    public static final int Transform_android_rotationY = 7561;
    public static final int Transform_android_translationZ = 7562;
    public static final int Transform_android_elevation = 7563;
    public static final int Transition_android_id = 7564;
    public static final int Transition_autoTransition = 7565;
    public static final int Transition_constraintSetEnd = 7566;
    public static final int Transition_constraintSetStart = 7567;
    public static final int Transition_duration = 7568;
    public static final int Transition_layoutDuringTransition = 7569;
    public static final int Transition_motionInterpolator = 7570;
    public static final int Transition_pathMotionArc = 7571;
    public static final int Transition_staggered = 7572;
    public static final int Transition_transitionDisable = 7573;
    public static final int Transition_transitionFlags = 7574;
    public static final int Variant_constraints = 7575;
    public static final int Variant_region_heightLessThan = 7576;
    public static final int Variant_region_heightMoreThan = 7577;
    public static final int Variant_region_widthLessThan = 7578;
    public static final int Variant_region_widthMoreThan = 7579;
    /**
     * View_android_theme 7580 and View_theme 7584 are separate entries. The android_ form and the
     * bare form of an attribute name never share a value here.
     */
    public static final int View_android_theme = 7580;
    public static final int View_android_focusable = 7581;
    /**
     * View_paddingEnd 7582 comes before View_paddingStart 7583; the numbering follows this
     * listing, not any start/end convention.
     */
    public static final int View_paddingEnd = 7582;
    public static final int View_paddingStart = 7583;
    /**
     * Distinct from View_android_theme above, as noted; a lookup using one will not match the
     * other.
     */
    public static final int View_theme = 7584;
    public static final int ViewBackgroundHelper_android_background = 7585;
    public static final int ViewBackgroundHelper_backgroundTint = 7586;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7587;
    public static final int ViewPager2_android_orientation = 7588;
    public static final int ViewStubCompat_android_id = 7589;
    public static final int ViewStubCompat_android_layout = 7590;
    /**
     * Highest value in the block, 7591. An entry added after it keeps the range free of gaps only
     * by taking 7592. Reusing any lower number breaks the one-value-per-name rule that the whole
     * block keeps.
     */
    public static final int ViewStubCompat_android_inflatedId = 7591;
  }
}
