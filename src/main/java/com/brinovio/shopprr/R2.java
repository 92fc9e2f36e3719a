package com.brinovio.shopprr;

/**
 * Every member below is a static final int with a constant initializer, so the Java compiler
 * copies the number into any class that reads it instead of looking it up at run time. Code
 * already built against an old value keeps that old value until it is compiled again. The same
 * rule is what lets these names appear in switch case labels and annotation arguments, which
 * accept only constant expressions.
 */
public final class R2 {

    /**
     * Names follow the pattern Group_attribute, and each group takes one unbroken run of values.
     * For example, the 42 Chip entries cover 0x183a through 0x1863, since 0x1863 - 0x183a + 1 =
     * 42. Lines are sorted by name in plain character order, where uppercase letters come before
     * the underscore and the underscore comes before lowercase. That is why ChipGroup precedes
     * Chip_ and Constraint_ follows ConstraintSet_. Because every value is written out, moving a
     * line changes nothing, but editing a value does.
     */
    public static final class styleable {
        /**
         * ChipGroup is listed before Chip but numbered after it, with six values from 0x1865 to
         * 0x186a.
         */
        public static final int ChipGroup_chipSpacing = 0x1865;
        public static final int ChipGroup_chipSpacingHorizontal = 0x1866;
        public static final int ChipGroup_chipSpacingVertical = 0x1867;
        public static final int ChipGroup_selectionRequired = 0x1868;
        public static final int ChipGroup_singleLine = 0x1869;
        public static final int ChipGroup_singleSelection = 0x186a;
        /**
         * Within a group, the android_ attributes take the lowest values and are not numbered in
         * name order. textAppearance is 0x183a, the group's first value, while checkable, which
         * sorts first by name, is 0x1840. The other Chip attributes then count up in name order
         * from 0x1841 (checkedIcon) to 0x1863 (textStartPadding). A value therefore cannot be
         * worked out from a name's position in the list.
         */
        public static final int Chip_android_checkable = 0x1840;
        public static final int Chip_android_ellipsize = 0x183d;
        public static final int Chip_android_maxWidth = 0x183e;
        public static final int Chip_android_text = 0x183f;
        public static final int Chip_android_textAppearance = 0x183a;
        public static final int Chip_android_textColor = 0x183c;
        public static final int Chip_android_textSize = 0x183b;
        public static final int Chip_checkedIcon = 0x1841;
        public static final int Chip_checkedIconEnabled = 0x1842;
        public static final int Chip_checkedIconTint = 0x1843;
        public static final int Chip_checkedIconVisible = 0x1844;
        public static final int Chip_chipBackgroundColor = 0x1845;
        public static final int Chip_chipCornerRadius = 0x1846;
        public static final int Chip_chipEndPadding = 0x1847;
        public static final int Chip_chipIcon = 0x1848;
        public static final int Chip_chipIconEnabled = 0x1849;
        public static final int Chip_chipIconSize = 0x184a;
        public static final int Chip_chipIconTint = 0x184b;
        public static final int Chip_chipIconVisible = 0x184c;
        public static final int Chip_chipMinHeight = 0x184d;
        public static final int Chip_chipMinTouchTargetSize = 0x184e;
        public static final int Chip_chipStartPadding = 0x184f;
        public static final int Chip_chipStrokeColor = 0x1850;
        public static final int Chip_chipStrokeWidth = 0x1851;
        public static final int Chip_chipSurfaceColor = 0x1852;
        public static final int Chip_closeIcon = 0x1853;
        public static final int Chip_closeIconEnabled = 0x1854;
        public static final int Chip_closeIconEndPadding = 0x1855;
        public static final int Chip_closeIconSize = 0x1856;
        public static final int Chip_closeIconStartPadding = 0x1857;
        public static final int Chip_closeIconTint = 0x1858;
        public static final int Chip_closeIconVisible = 0x1859;
        public static final int Chip_ensureMinTouchTargetSize = 0x185a;
        public static final int Chip_hideMotionSpec = 0x185b;
        public static final int Chip_iconEndPadding = 0x185c;
        public static final int Chip_iconStartPadding = 0x185d;
        public static final int Chip_rippleColor = 0x185e;
        public static final int Chip_shapeAppearance = 0x185f;
        public static final int Chip_shapeAppearanceOverlay = 0x1860;
        public static final int Chip_showMotionSpec = 0x1861;
        public static final int Chip_textEndPadding = 0x1862;
        public static final int Chip_textStartPadding = 0x1863;
        /**
         * CircleImageView, CircularProgressIndicator, ClockFaceView and ClockHandView follow one
         * another without overlap, covering 0x186b through 0x1876, and each of these groups counts
         * up in name order.
         */
        public static final int CircleImageView_civ_border_color = 0x186b;
        public static final int CircleImageView_civ_border_overlay = 0x186c;
        public static final int CircleImageView_civ_border_width = 0x186d;
        public static final int CircleImageView_civ_circle_background_color = 0x186e;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x186f;
        public static final int CircularProgressIndicator_indicatorInset = 0x1870;
        public static final int CircularProgressIndicator_indicatorSize = 0x1871;
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x1872;
        public static final int ClockFaceView_clockNumberTextColor = 0x1873;
        public static final int ClockHandView_clockHandColor = 0x1874;
        public static final int ClockHandView_materialCircleRadius = 0x1875;
        public static final int ClockHandView_selectorSize = 0x1876;
        /**
         * The nested layout group is numbered after its parent group. CollapsingToolbarLayout runs
         * from 0x1877 to 0x188d (23 values), and CollapsingToolbarLayout_Layout continues at
         * 0x188e and 0x188f, even though its lines sort first by name.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x188e;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x188f;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1877;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1878;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x1879;
        public static final int CollapsingToolbarLayout_contentScrim = 0x187a;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x187b;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x187c;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x187d;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x187e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x187f;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1880;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1881;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x1882;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x1883;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x1884;
        public static final int CollapsingToolbarLayout_maxLines = 0x1885;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1886;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1887;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1888;
        public static final int CollapsingToolbarLayout_title = 0x1889;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x188a;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x188b;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x188c;
        public static final int CollapsingToolbarLayout_toolbarId = 0x188d;
        /**
         * The same split as Chip applies here. android_color 0x1890, android_alpha 0x1891 and
         * android_lStar 0x1892 come first, then alpha 0x1893 and lStar 0x1894. The plain and
         * android_ forms of one attribute are separate constants with separate values, so one
         * cannot stand in for the other.
         */
        public static final int ColorStateListItem_alpha = 0x1893;
        public static final int ColorStateListItem_android_alpha = 0x1891;
        public static final int ColorStateListItem_android_color = 0x1890;
        public static final int ColorStateListItem_android_lStar = 0x1892;
        public static final int ColorStateListItem_lStar = 0x1894;
        /**
         * android_button takes the group's first value, 0x1895; buttonCompat, buttonTint and
         * buttonTintMode then follow in name order up to 0x1898.
         */
        public static final int CompoundButton_android_button = 0x1895;
        public static final int CompoundButton_buttonCompat = 0x1896;
        public static final int CompoundButton_buttonTint = 0x1897;
        public static final int CompoundButton_buttonTintMode = 0x1898;
        /**
         * An attribute name shared by several groups has a different value in each, so a constant
         * is valid only with its own group. android_elevation is 0x1913 here, 0x197e under
         * ConstraintSet and 0x18b3 under Constraint, and android_maxWidth is 0x190d here but
         * 0x183e under Chip. This group spans 0x1906 through 0x195f, which is 90 values, one per
         * line in this block.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x1913;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x190e;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x190d;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1910;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x190f;
        public static final int ConstraintLayout_Layout_android_orientation = 0x1906;
        public static final int ConstraintLayout_Layout_android_padding = 0x1907;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x190b;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1912;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1908;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x190a;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1911;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1909;
        public static final int ConstraintLayout_Layout_android_visibility = 0x190c;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1914;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1915;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1916;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1917;
        public static final int ConstraintLayout_Layout_constraintSet = 0x1918;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1919;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x191a;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x191b;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x191c;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x191d;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x191e;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x191f;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x1920;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x1921;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x1922;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x1923;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x1924;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x1925;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x1926;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x1927;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x1928;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x1929;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x192a;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x192b;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x192c;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x192d;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x192e;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x192f;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1930;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1931;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1932;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1933;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1934;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1935;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1936;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1937;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1938;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x1939;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x193a;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x193b;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x193c;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x193d;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x193e;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x193f;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1940;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1941;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1942;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1943;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1944;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1945;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1946;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1947;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1948;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x1949;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x194a;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x194b;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x194c;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x194d;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x194e;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x194f;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x1950;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1951;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1952;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1953;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1954;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1955;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1956;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1957;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1958;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1959;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x195a;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x195b;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x195c;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x195d;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x195e;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x195f;
        /**
         * The two placeholder entries, 0x1960 and 0x1961, sit directly after
         * ConstraintLayout_Layout's last value 0x195f and directly before ConstraintSet's first
         * value 0x1962.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1960;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1961;
        /**
         * ConstraintSet spans 0x1962 through 0x19d0, 111 values. Its android_ attributes sit at
         * the same offsets as Constraint's from android_orientation (0) through android_minHeight
         * (12), but the two groups diverge after that. Here pivotX and pivotY come next, so
         * android_alpha sits at offset 15 (0x1971 - 0x1962), while under Constraint it sits at
         * offset 13 (0x18a6 - 0x1899).
         */
        public static final int ConstraintSet_android_alpha = 0x1971;
        public static final int ConstraintSet_android_elevation = 0x197e;
        public static final int ConstraintSet_android_id = 0x1963;
        public static final int ConstraintSet_android_layout_height = 0x1966;
        public static final int ConstraintSet_android_layout_marginBottom = 0x196a;
        public static final int ConstraintSet_android_layout_marginEnd = 0x197c;
        public static final int ConstraintSet_android_layout_marginLeft = 0x1967;
        public static final int ConstraintSet_android_layout_marginRight = 0x1969;
        public static final int ConstraintSet_android_layout_marginStart = 0x197b;
        public static final int ConstraintSet_android_layout_marginTop = 0x1968;
        public static final int ConstraintSet_android_layout_width = 0x1965;
        public static final int ConstraintSet_android_maxHeight = 0x196c;
        public static final int ConstraintSet_android_maxWidth = 0x196b;
        public static final int ConstraintSet_android_minHeight = 0x196e;
        public static final int ConstraintSet_android_minWidth = 0x196d;
        public static final int ConstraintSet_android_orientation = 0x1962;
        public static final int ConstraintSet_android_pivotX = 0x196f;
        public static final int ConstraintSet_android_pivotY = 0x1970;
        public static final int ConstraintSet_android_rotation = 0x1978;
        public static final int ConstraintSet_android_rotationX = 0x1979;
        public static final int ConstraintSet_android_rotationY = 0x197a;
        public static final int ConstraintSet_android_scaleX = 0x1976;
        public static final int ConstraintSet_android_scaleY = 0x1977;
        public static final int ConstraintSet_android_transformPivotX = 0x1972;
        public static final int ConstraintSet_android_transformPivotY = 0x1973;
        public static final int ConstraintSet_android_translationX = 0x1974;
        public static final int ConstraintSet_android_translationY = 0x1975;
        public static final int ConstraintSet_android_translationZ = 0x197d;
        public static final int ConstraintSet_android_visibility = 0x1964;
        public static final int ConstraintSet_animate_relativeTo = 0x197f;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1980;
        public static final int ConstraintSet_barrierDirection = 0x1981;
        public static final int ConstraintSet_barrierMargin = 0x1982;
        public static final int ConstraintSet_chainUseRtl = 0x1983;
        public static final int ConstraintSet_constraint_referenced_ids = 0x1984;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1985;
        public static final int ConstraintSet_drawPath = 0x1986;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x1987;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x1988;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x1989;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x198a;
        public static final int ConstraintSet_flow_horizontalAlign = 0x198b;
        public static final int ConstraintSet_flow_horizontalBias = 0x198c;
        public static final int ConstraintSet_flow_horizontalGap = 0x198d;
        public static final int ConstraintSet_flow_horizontalStyle = 0x198e;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x198f;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1990;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1991;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1992;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1993;
        public static final int ConstraintSet_flow_verticalAlign = 0x1994;
        public static final int ConstraintSet_flow_verticalBias = 0x1995;
        public static final int ConstraintSet_flow_verticalGap = 0x1996;
        public static final int ConstraintSet_flow_verticalStyle = 0x1997;
        public static final int ConstraintSet_flow_wrapMode = 0x1998;
        public static final int ConstraintSet_layout_constrainedHeight = 0x1999;
        public static final int ConstraintSet_layout_constrainedWidth = 0x199a;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x199b;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x199c;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x199d;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x199e;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x199f;
        public static final int ConstraintSet_layout_constraintCircle = 0x19a0;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x19a1;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x19a2;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x19a3;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x19a4;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x19a5;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x19a6;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x19a7;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x19a8;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x19a9;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x19aa;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x19ab;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x19ac;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x19ad;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x19ae;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x19af;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x19b0;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x19b1;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x19b2;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x19b3;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x19b4;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x19b5;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x19b6;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x19b7;
        public static final int ConstraintSet_layout_constraintTag = 0x19b8;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x19b9;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x19ba;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x19bb;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x19bc;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x19bd;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x19be;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x19bf;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x19c0;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x19c1;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x19c2;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x19c3;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x19c4;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x19c5;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x19c6;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x19c7;
        public static final int ConstraintSet_layout_goneMarginRight = 0x19c8;
        public static final int ConstraintSet_layout_goneMarginStart = 0x19c9;
        public static final int ConstraintSet_layout_goneMarginTop = 0x19ca;
        public static final int ConstraintSet_motionProgress = 0x19cb;
        public static final int ConstraintSet_motionStagger = 0x19cc;
        public static final int ConstraintSet_pathMotionArc = 0x19cd;
        public static final int ConstraintSet_pivotAnchor = 0x19ce;
        public static final int ConstraintSet_transitionEasing = 0x19cf;
        public static final int ConstraintSet_transitionPathRotate = 0x19d0;
        /**
         * Constraint starts at 0x1899 (android_orientation), right after CompoundButton's last
         * value 0x1898, and uses the same android_-first numbering. Within it,
         * android_layout_marginStart (0x18b0) and android_layout_marginEnd (0x18b1) come after the
         * three rotations rather than next to the other margins.
         */
        public static final int Constraint_android_alpha = 0x18a6;
        public static final int Constraint_android_elevation = 0x18b3;
        public static final int Constraint_android_id = 0x189a;
        public static final int Constraint_android_layout_height = 0x189d;
        public static final int Constraint_android_layout_marginBottom = 0x18a1;
        public static final int Constraint_android_layout_marginEnd = 0x18b1;
        public static final int Constraint_android_layout_marginLeft = 0x189e;
        public static final int Constraint_android_layout_marginRight = 0x18a0;
        public static final int Constraint_android_layout_marginStart = 0x18b0;
        public static final int Constraint_android_layout_marginTop = 0x189f;
        public static final int Constraint_android_layout_width = 0x189c;
        public static final int Constraint_android_maxHeight = 0x18a3;
        public static final int Constraint_android_maxWidth = 0x18a2;
        public static final int Constraint_android_minHeight = 0x18a5;
        public static final int Constraint_android_minWidth = 0x18a4;
        public static final int Constraint_android_orientation = 0x1899;
        public static final int Constraint_android_rotation = 0x18ad;
        public static final int Constraint_android_rotationX = 0x18ae;
        public static final int Constraint_android_rotationY = 0x18af;
    }
}
