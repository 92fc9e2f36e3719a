/*
 * Declares R2, a holder of int constants sorted into five nested classes (styleable, style, anim,
 * array and attr), with no methods, no state and no run-time work. Every field is a public static
 * final int set from a literal, so each is a compile-time constant that javac copies into any
 * class reading it. Because of that copying, a changed value only reaches a reader after the
 * reader is recompiled; until then it keeps the old number. Constant expressions like these are
 * what annotation arguments and switch case labels require, so callers can use them in places a
 * computed int would be rejected. The numeric bands do not overlap: anim and array hold 1 to 43,
 * attr 937 to 1231, style 5009 to 5874, and styleable 6202 and up.
 */
package com.brinovio.shopprr;

/**
 * R2 has no fields or methods of its own, only static nested classes, so nothing ever needs an
 * instance. The final modifier stops subclassing. Under the Java rules for constant variables,
 * reading one of these fields does not trigger class initialization of R2 or of the nested class
 * that declares it.
 */
public final class R2 {

    /**
     * Holds two numeric runs. The fields written in hex run from 0x183a (6202) to 0x19d0 (6608),
     * and within that run the source order follows plain ASCII order of the full names, so
     * uppercase letters sort before the underscore. The fields written in decimal run from 6872 to
     * 7591, and their source order mostly follows the values instead. Any field added here must be
     * placed by the convention of the run it joins.
     */
    public static final class styleable {
        /**
         * The six ChipGroup fields take 0x1865 to 0x186a (6245 to 6250), one apart in alphabetical
         * order of their suffixes. They are written before the Chip_ fields because the capital G
         * in ChipGroup sorts before the underscore in Chip_. Even so, every ChipGroup value is
         * higher than every Chip_ value, so the written order says nothing about which number is
         * larger.
         */
        public static final int ChipGroup_chipSpacing = 0x1865;
        public static final int ChipGroup_chipSpacingHorizontal = 0x1866;
        public static final int ChipGroup_chipSpacingVertical = 0x1867;
        /**
         * ChipGroup_selectionRequired is 0x1868 (6248), while
         * MaterialButtonToggleGroup_selectionRequired further down is 6992. Fields with the same
         * suffix under different prefixes are separate constants with unrelated values, so
         * swapping one prefix for another changes the number a caller reads.
         */
        public static final int ChipGroup_selectionRequired = 0x1868;
        public static final int ChipGroup_singleLine = 0x1869;
        /**
         * ChipGroup_singleSelection at 0x186a (6250) is the highest ChipGroup value. The next
         * value, 0x186b, starts the CircleImageView fields further down.
         */
        public static final int ChipGroup_singleSelection = 0x186a;
        /**
         * The Chip_ fields span 0x183a to 0x1863 (6202 to 6243), 42 in all. The seven
         * android_-prefixed fields take the lowest values, 0x183a to 0x1840, in the order
         * textAppearance, textSize, textColor, ellipsize, maxWidth, text and checkable. In the
         * source they appear alphabetically, with checkable first, so android_checkable is the
         * highest of the seven even though it is written first.
         */
        public static final int Chip_android_checkable = 0x1840;
        /**
         * Chip_android_ellipsize is 0x183d (6205): three above textAppearance's 0x183a, with
         * textSize at 0x183b and textColor at 0x183c in between.
         */
        public static final int Chip_android_ellipsize = 0x183d;
        public static final int Chip_android_maxWidth = 0x183e;
        public static final int Chip_android_text = 0x183f;
        /**
         * Chip_android_textAppearance at 0x183a (6202) is the smallest value in the whole
         * styleable class, although it is written partway through the Chip_ fields.
         */
        public static final int Chip_android_textAppearance = 0x183a;
        public static final int Chip_android_textColor = 0x183c;
        public static final int Chip_android_textSize = 0x183b;
        /**
         * Chip_checkedIcon at 0x1841 (6209) starts the run of 35 non-android Chip_ fields, which
         * rise by one in alphabetical order up to textStartPadding at 0x1863. For example,
         * chipIcon is 0x1841 plus seven (checkedIcon, checkedIconEnabled, checkedIconTint,
         * checkedIconVisible, chipBackgroundColor, chipCornerRadius, chipEndPadding), giving
         * 0x1848 (6216).
         */
        public static final int Chip_checkedIcon = 0x1841;
        public static final int Chip_checkedIconEnabled = 0x1842;
        public static final int Chip_checkedIconTint = 0x1843;
        public static final int Chip_checkedIconVisible = 0x1844;
        /**
         * The chip-prefixed fields run from chipBackgroundColor 0x1845 (6213) to chipSurfaceColor
         * 0x1852 (6226), fourteen consecutive values.
         */
        public static final int Chip_chipBackgroundColor = 0x1845;
        public static final int Chip_chipCornerRadius = 0x1846;
        public static final int Chip_chipEndPadding = 0x1847;
        public static final int Chip_chipIcon = 0x1848;
        public static final int Chip_chipIconEnabled = 0x1849;
        public static final int Chip_chipIconSize = 0x184a;
        public static final int Chip_chipIconTint = 0x184b;
        public static final int Chip_chipIconVisible = 0x184c;
        public static final int Chip_chipMinHeight = 0x184d;
        /**
         * Chip_chipMinTouchTargetSize (0x184e, 6222) and Chip_ensureMinTouchTargetSize (0x185a,
         * 6234) are separate constants twelve apart despite their similar names. Reading one where
         * the other is meant yields a different number with no compile error.
         */
        public static final int Chip_chipMinTouchTargetSize = 0x184e;
        public static final int Chip_chipStartPadding = 0x184f;
        public static final int Chip_chipStrokeColor = 0x1850;
        public static final int Chip_chipStrokeWidth = 0x1851;
        public static final int Chip_chipSurfaceColor = 0x1852;
        /**
         * The closeIcon fields take 0x1853 to 0x1859 (6227 to 6233). The plain closeIcon comes
         * first, then Enabled, EndPadding, Size, StartPadding, Tint and Visible, in alphabetical
         * order.
         */
        public static final int Chip_closeIcon = 0x1853;
        public static final int Chip_closeIconEnabled = 0x1854;
        public static final int Chip_closeIconEndPadding = 0x1855;
        public static final int Chip_closeIconSize = 0x1856;
        public static final int Chip_closeIconStartPadding = 0x1857;
        public static final int Chip_closeIconTint = 0x1858;
        public static final int Chip_closeIconVisible = 0x1859;
        public static final int Chip_ensureMinTouchTargetSize = 0x185a;
        /**
         * Chip_hideMotionSpec (0x185b, 6235) and Chip_showMotionSpec (0x1861, 6241) are six apart
         * because iconEndPadding, iconStartPadding, rippleColor, shapeAppearance and
         * shapeAppearanceOverlay sort between them.
         */
        public static final int Chip_hideMotionSpec = 0x185b;
        public static final int Chip_iconEndPadding = 0x185c;
        public static final int Chip_iconStartPadding = 0x185d;
        /**
         * Chip_rippleColor is 0x185e (6238). MaterialButton_rippleColor is 6986 and
         * MaterialCardView_rippleColor is 7021, so the same suffix maps to three unrelated
         * numbers.
         */
        public static final int Chip_rippleColor = 0x185e;
        public static final int Chip_shapeAppearance = 0x185f;
        public static final int Chip_shapeAppearanceOverlay = 0x1860;
        public static final int Chip_showMotionSpec = 0x1861;
        public static final int Chip_textEndPadding = 0x1862;
        /**
         * Chip_textStartPadding at 0x1863 (6243) is the highest Chip_ value.
         */
        public static final int Chip_textStartPadding = 0x1863;
        /**
         * The four CircleImageView fields keep the civ_ prefix as written and take 0x186b to
         * 0x186e (6251 to 6254), one apart in alphabetical order. Their values continue right
         * after ChipGroup's last value, 0x186a.
         */
        public static final int CircleImageView_civ_border_color = 0x186b;
        public static final int CircleImageView_civ_border_overlay = 0x186c;
        public static final int CircleImageView_civ_border_width = 0x186d;
        public static final int CircleImageView_civ_circle_background_color = 0x186e;
        /**
         * The three CircularProgressIndicator fields take 0x186f to 0x1871 (6255 to 6257).
         * indicatorDirectionCircular here differs from
         * LinearProgressIndicator_indicatorDirectionLinear, which is 6934 in the decimal run.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x186f;
        public static final int CircularProgressIndicator_indicatorInset = 0x1870;
        public static final int CircularProgressIndicator_indicatorSize = 0x1871;
        /**
         * ClockFaceView has two fields, at 0x1872 (6258) and 0x1873 (6259), just above
         * CircularProgressIndicator's 0x1871.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x1872;
        public static final int ClockFaceView_clockNumberTextColor = 0x1873;
        /**
         * The three ClockHandView fields take 0x1874 to 0x1876 (6260 to 6262).
         * ClockHandView_materialCircleRadius at 0x1875 is a different constant from
         * RadialViewGroup_materialCircleRadius at 7218.
         */
        public static final int ClockHandView_clockHandColor = 0x1874;
        public static final int ClockHandView_materialCircleRadius = 0x1875;
        public static final int ClockHandView_selectorSize = 0x1876;
        /**
         * The two CollapsingToolbarLayout_Layout_ fields are written before the other
         * CollapsingToolbarLayout fields because the uppercase L sorts ahead of the lowercase
         * suffixes in ASCII. Their values, 0x188e (6286) and 0x188f (6287), come after the last
         * plain CollapsingToolbarLayout value, toolbarId at 0x188d.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x188e;
        /**
         * The parallax multiplier field at 0x188f (6287) is the last CollapsingToolbarLayout
         * value. The next number, 0x1890, belongs to ColorStateListItem_android_color.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x188f;
        /**
         * The 23 plain CollapsingToolbarLayout fields take 0x1877 to 0x188d (6263 to 6285), one
         * apart in alphabetical order. For example, expandedTitleMargin is 0x1877 plus five
         * (collapsedTitleGravity, collapsedTitleTextAppearance, collapsedTitleTextColor,
         * contentScrim, expandedTitleGravity), giving 0x187c (6268).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1877;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1878;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x1879;
        public static final int CollapsingToolbarLayout_contentScrim = 0x187a;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x187b;
        /**
         * The general expandedTitleMargin (0x187c) and the four side-specific margins, Bottom
         * 0x187d, End 0x187e, Start 0x187f and Top 0x1880, are five separate constants. The sides
         * follow alphabetical order, not the usual left, top, right, bottom order.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x187c;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x187d;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x187e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x187f;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1880;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1881;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x1882;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x1883;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x1884;
        /**
         * CollapsingToolbarLayout_maxLines is 0x1885 (6277). NavigationView_itemMaxLines is 7154,
         * a separate field.
         */
        public static final int CollapsingToolbarLayout_maxLines = 0x1885;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1886;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1887;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1888;
        /**
         * CollapsingToolbarLayout_title is 0x1889 (6281), while Toolbar_title is 7536 and
         * attr.title is 1132. The three share a suffix but live in different groups or classes
         * with different values.
         */
        public static final int CollapsingToolbarLayout_title = 0x1889;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x188a;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x188b;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x188c;
        public static final int CollapsingToolbarLayout_toolbarId = 0x188d;
        /**
         * The five ColorStateListItem fields take 0x1890 to 0x1894 (6288 to 6292). The three
         * android_ fields come first in value: color 0x1890, alpha 0x1891, lStar 0x1892. The
         * unprefixed alpha (0x1893) and lStar (0x1894) follow. So android_alpha (6289) and alpha
         * (6291) are two different constants.
         */
        public static final int ColorStateListItem_alpha = 0x1893;
        public static final int ColorStateListItem_android_alpha = 0x1891;
        public static final int ColorStateListItem_android_color = 0x1890;
        public static final int ColorStateListItem_android_lStar = 0x1892;
        public static final int ColorStateListItem_lStar = 0x1894;
        /**
         * The four CompoundButton fields take 0x1895 to 0x1898 (6293 to 6296), with android_button
         * lowest. Their values sit directly below the first Constraint_ value, 0x1899.
         */
        public static final int CompoundButton_android_button = 0x1895;
        public static final int CompoundButton_buttonCompat = 0x1896;
        public static final int CompoundButton_buttonTint = 0x1897;
        public static final int CompoundButton_buttonTintMode = 0x1898;
        /**
         * The 90 ConstraintLayout_Layout fields span 0x1906 to 0x195f (6406 to 6495). The 14
         * android_ fields take 0x1906 to 0x1913 in the order orientation, padding, paddingLeft,
         * paddingTop, paddingRight, paddingBottom, visibility, maxWidth, maxHeight, minWidth,
         * minHeight, paddingStart, paddingEnd and elevation. In the source they appear
         * alphabetically, so read each literal rather than counting positions.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x1913;
        /**
         * android_maxHeight is 0x190e (6414), one above android_maxWidth at 0x190d, even though it
         * is written first. Layout_maxHeight in the decimal run is a separate field at 6916.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x190e;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x190d;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1910;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x190f;
        public static final int ConstraintLayout_Layout_android_orientation = 0x1906;
        /**
         * The padding fields go in value order padding 0x1907, paddingLeft 0x1908, paddingTop
         * 0x1909, paddingRight 0x190a, paddingBottom 0x190b, with paddingStart 0x1911 and
         * paddingEnd 0x1912 further on. In the source, End and Start appear in alphabetical
         * positions, so End is written before Start though its value is higher.
         */
        public static final int ConstraintLayout_Layout_android_padding = 0x1907;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x190b;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1912;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1908;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x190a;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1911;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1909;
        public static final int ConstraintLayout_Layout_android_visibility = 0x190c;
        /**
         * barrierAllowsGoneWidgets at 0x1914 (6420) starts the 76 non-android
         * ConstraintLayout_Layout fields. These rise by one in alphabetical order up to
         * layout_optimizationLevel at 0x195f.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1914;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1915;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1916;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1917;
        /**
         * ConstraintLayout_Layout_constraintSet is 0x1918 (6424). It is a field inside this group,
         * not a reference to the ConstraintSet_ group below, which starts at 0x1962.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 0x1918;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1919;
        /**
         * The 18 flow_ fields take 0x191a to 0x192b (6426 to 6443), alphabetically. The first/last
         * and Horizontal/Vertical variants are separate constants. For example, flow_wrapMode is
         * 0x191a plus 17, giving 0x192b (6443).
         */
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
        /**
         * layoutDescription is 0x192c (6444). MotionLayout_layoutDescription is 7106, so the two
         * same-named suffixes are not interchangeable.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 0x192c;
        /**
         * layout_constrainedHeight (0x192d) and layout_constrainedWidth (0x192e) start the long
         * layout_ block. That block runs alphabetically to layout_optimizationLevel at 0x195f.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x192d;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x192e;
        /**
         * The five creator fields sit among the other anchors by alphabetical position:
         * Baseline_creator 0x192f, Bottom_creator 0x1931, Left_creator 0x1944, Right_creator
         * 0x1947 and Top_creator 0x194d. The gaps between them come from the toXOf fields sorted
         * between.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x192f;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1930;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1931;
        /**
         * layout_constraintBottom_toBottomOf here is 0x1932 (6450). The decimal
         * Layout_layout_constraintBottom_toBottomOf is 6872 and ConstraintSet's is 0x199e (6558),
         * three distinct values for one suffix.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1932;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1933;
        /**
         * The three circle fields take 0x1934 to 0x1936 (6452 to 6454): the plain circle field,
         * then Angle, then Radius.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1934;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1935;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1936;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1937;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1938;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x1939;
        /**
         * The guide fields are begin 0x193a, end 0x193b and percent 0x193c (6458 to 6460),
         * consecutive in alphabetical order.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x193a;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x193b;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x193c;
        /**
         * The four height fields take 0x193d to 0x1940 (6461 to 6464) in the order default, max,
         * min, percent. Their width counterparts use the same order at 0x1953 to 0x1956 (6483 to
         * 6486), 22 higher, because the other anchors sort between Height and Width.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x193d;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x193e;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x193f;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1940;
        /**
         * The horizontal bias, chainStyle and weight fields take 0x1941 to 0x1943 (6465 to 6467).
         * The vertical ones take 0x1950 to 0x1952 (6480 to 6482).
         */
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1941;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1942;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1943;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1944;
        /**
         * The left anchors are toLeftOf 0x1945 and toRightOf 0x1946. The right anchors are
         * toLeftOf 0x1948 and toRightOf 0x1949. Left_toLeftOf and Right_toLeftOf are therefore
         * three apart and easy to swap by mistake.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1945;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1946;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1947;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1948;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x1949;
        /**
         * The start anchors are toEndOf 0x194a and toStartOf 0x194b. The end anchors come earlier
         * in value, with toEndOf at 0x1938 and toStartOf at 0x1939, because End sorts before
         * Start.
         */
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x194a;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x194b;
        /**
         * layout_constraintTag is 0x194c (6476). ConstraintSet_layout_constraintTag is 0x19b8 and
         * PropertySet_layout_constraintTag is 7210.
         */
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
        /**
         * The two editor_absolute fields are X at 0x1957 (6487) and Y at 0x1958 (6488).
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1957;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1958;
        /**
         * The six goneMargin fields take 0x1959 to 0x195e (6489 to 6494) in alphabetical order:
         * Bottom, End, Left, Right, Start, Top.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1959;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x195a;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x195b;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x195c;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x195d;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x195e;
        /**
         * layout_optimizationLevel at 0x195f (6495) is the last ConstraintLayout_Layout value. The
         * next number, 0x1960, goes to the placeholder group.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x195f;
        /**
         * The two ConstraintLayout_placeholder fields are 0x1960 (6496) and 0x1961 (6497). Their
         * names repeat placeholder as written, and the Layout segment is absent from them.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1960;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1961;
        /**
         * The 111 ConstraintSet fields span 0x1962 to 0x19d0 (6498 to 6608). The 29 android_
         * fields take 0x1962 to 0x197e in a fixed non-alphabetical order. It begins with
         * orientation, id, visibility, layout_width, layout_height, four margins, max and min
         * sizes, pivots, alpha, transforms, rotations, marginStart and marginEnd, and ends with
         * translationZ and elevation. For example, android_alpha is 0x1971 (6513).
         */
        public static final int ConstraintSet_android_alpha = 0x1971;
        public static final int ConstraintSet_android_elevation = 0x197e;
        /**
         * ConstraintSet_android_id is 0x1963 (6499), second in value order. Constraint_android_id
         * is 0x189a and State_android_id is 7374, each a separate constant.
         */
        public static final int ConstraintSet_android_id = 0x1963;
        public static final int ConstraintSet_android_layout_height = 0x1966;
        /**
         * The four side margins sit at marginLeft 0x1967, marginTop 0x1968, marginRight 0x1969 and
         * marginBottom 0x196a. marginStart (0x197b) and marginEnd (0x197c) come much later, near
         * the end of the android_ run.
         */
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
        /**
         * pivotX (0x196f) and pivotY (0x1970) are distinct from transformPivotX (0x1972) and
         * transformPivotY (0x1973). alpha sits between the two pairs at 0x1971.
         */
        public static final int ConstraintSet_android_pivotX = 0x196f;
        public static final int ConstraintSet_android_pivotY = 0x1970;
        public static final int ConstraintSet_android_rotation = 0x1978;
        public static final int ConstraintSet_android_rotationX = 0x1979;
        public static final int ConstraintSet_android_rotationY = 0x197a;
        /**
         * In value order, the transform fields here run transformPivotX, transformPivotY,
         * translationX, translationY, scaleX, scaleY, rotation, rotationX, rotationY from 0x1972
         * to 0x197a. The Transform_ group in the decimal run repeats this relative order.
         */
        public static final int ConstraintSet_android_scaleX = 0x1976;
        public static final int ConstraintSet_android_scaleY = 0x1977;
        public static final int ConstraintSet_android_transformPivotX = 0x1972;
        public static final int ConstraintSet_android_transformPivotY = 0x1973;
        public static final int ConstraintSet_android_translationX = 0x1974;
        public static final int ConstraintSet_android_translationY = 0x1975;
        public static final int ConstraintSet_android_translationZ = 0x197d;
        public static final int ConstraintSet_android_visibility = 0x1964;
        /**
         * animate_relativeTo at 0x197f (6527) starts the 82 non-android ConstraintSet fields. They
         * rise by one alphabetically to transitionPathRotate at 0x19d0. Motion_animate_relativeTo
         * is a separate field at 7096.
         */
        public static final int ConstraintSet_animate_relativeTo = 0x197f;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1980;
        public static final int ConstraintSet_barrierDirection = 0x1981;
        public static final int ConstraintSet_barrierMargin = 0x1982;
        public static final int ConstraintSet_chainUseRtl = 0x1983;
        public static final int ConstraintSet_constraint_referenced_ids = 0x1984;
        /**
         * deriveConstraintsFrom (0x1985) and drawPath (0x1986) sit between
         * constraint_referenced_ids (0x1984) and the flow_ fields by alphabetical position. They
         * shift every later ConstraintSet value relative to the matching ConstraintLayout_Layout
         * field.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1985;
        public static final int ConstraintSet_drawPath = 0x1986;
        /**
         * The 18 flow_ fields here take 0x1987 to 0x1998 (6535 to 6552). Each is exactly 0x6d
         * (109) above its ConstraintLayout_Layout namesake, since 0x1987 minus 0x191a is 0x6d. The
         * gap is not constant across the groups, though. The constrainedHeight pair differs by
         * 0x6c (108), because ConstraintLayout_Layout has layoutDescription where ConstraintSet
         * does not.
         */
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
        /**
         * layout_constrainedHeight at 0x1999 (6553) starts the layout_ block here. That block runs
         * alphabetically to layout_goneMarginTop at 0x19ca. Compare with 0x192d (6445) for
         * ConstraintLayout_Layout_layout_constrainedHeight.
         */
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
        /**
         * The guide fields here are begin 0x19a6, end 0x19a7 and percent 0x19a8 (6566 to 6568),
         * 108 above the ConstraintLayout_Layout guide fields at 0x193a to 0x193c.
         */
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
        /**
         * The width fields here are default, max, min and percent at 0x19bf to 0x19c2 (6591 to
         * 6594). As in the other group, they follow the vertical fields and come after height by
         * the span of the alphabetical anchors.
         */
        public static final int ConstraintSet_layout_constraintWidth_default = 0x19bf;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x19c0;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x19c1;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x19c2;
        /**
         * The two editor_absolute fields here are X at 0x19c3 (6595) and Y at 0x19c4 (6596).
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 0x19c3;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x19c4;
        /**
         * The six goneMargin fields take 0x19c5 to 0x19ca (6597 to 6602), in the same Bottom, End,
         * Left, Right, Start, Top order as the ConstraintLayout_Layout set.
         */
        public static final int ConstraintSet_layout_goneMarginBottom = 0x19c5;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x19c6;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x19c7;
        public static final int ConstraintSet_layout_goneMarginRight = 0x19c8;
        public static final int ConstraintSet_layout_goneMarginStart = 0x19c9;
        public static final int ConstraintSet_layout_goneMarginTop = 0x19ca;
        /**
         * The last six ConstraintSet fields, motionProgress through transitionPathRotate, take
         * 0x19cb to 0x19d0 (6603 to 6608). ConstraintSet_motionProgress is distinct from
         * MotionLayout_motionProgress (7108) and PropertySet_motionProgress (7211).
         */
        public static final int ConstraintSet_motionProgress = 0x19cb;
        public static final int ConstraintSet_motionStagger = 0x19cc;
        public static final int ConstraintSet_pathMotionArc = 0x19cd;
        public static final int ConstraintSet_pivotAnchor = 0x19ce;
        public static final int ConstraintSet_transitionEasing = 0x19cf;
        /**
         * transitionPathRotate at 0x19d0 (6608) is the largest value written in hex anywhere in
         * styleable.
         */
        public static final int ConstraintSet_transitionPathRotate = 0x19d0;
        /**
         * The Constraint_ fields are written after ConstraintSet because the underscore sorts
         * after uppercase S in ASCII. Their values, 0x1899 to 0x18b3 (6297 to 6323), are lower
         * than both ConstraintLayout_Layout and ConstraintSet. For example,
         * Constraint_android_alpha is 0x18a6 (6310), against 0x1971 (6513) for
         * ConstraintSet_android_alpha.
         */
        public static final int Constraint_android_alpha = 0x18a6;
        public static final int Constraint_android_elevation = 0x18b3;
        /**
         * Constraint_android_id is 0x189a (6298). Other id constants in this class include
         * MenuGroup_android_id 7053, MenuItem_android_id 7060, State_android_id 7374,
         * Transition_android_id 7564 and ViewStubCompat_android_id 7589, all separate values.
         */
        public static final int Constraint_android_id = 0x189a;
        /**
         * layout_width is 0x189c (6300) and layout_height is 0x189d (6301), so width comes first
         * in value though height is written first.
         */
        public static final int Constraint_android_layout_height = 0x189d;
        /**
         * The side margins follow marginLeft 0x189e, marginTop 0x189f, marginRight 0x18a0,
         * marginBottom 0x18a1, the same left, top, right, bottom order that ConstraintSet uses at
         * 0x1967 to 0x196a.
         */
        public static final int Constraint_android_layout_marginBottom = 0x18a1;
        public static final int Constraint_android_layout_marginEnd = 0x18b1;
        public static final int Constraint_android_layout_marginLeft = 0x189e;
        public static final int Constraint_android_layout_marginRight = 0x18a0;
        public static final int Constraint_android_layout_marginStart = 0x18b0;
        public static final int Constraint_android_layout_marginTop = 0x189f;
        public static final int Constraint_android_layout_width = 0x189c;
        /**
         * The size limits go maxWidth 0x18a2, maxHeight 0x18a3, minWidth 0x18a4, minHeight 0x18a5,
         * with width before height in each pair. The source lists them alphabetically, so height
         * is written first.
         */
        public static final int Constraint_android_maxHeight = 0x18a3;
        public static final int Constraint_android_maxWidth = 0x18a2;
        public static final int Constraint_android_minHeight = 0x18a5;
        public static final int Constraint_android_minWidth = 0x18a4;
        public static final int Constraint_android_orientation = 0x1899;
        /**
         * The three rotation fields are rotation 0x18ad, rotationX 0x18ae and rotationY 0x18af
         * (6317 to 6319). Transform_android_rotation through rotationY are 7559 to 7561.
         */
        public static final int Constraint_android_rotation = 0x18ad;
        public static final int Constraint_android_rotationX = 0x18ae;
        /**
         * Constraint_android_rotationY at 0x18af (6319) is the last field written in hex. Every
         * styleable field after it uses a decimal literal.
         */
        public static final int Constraint_android_rotationY = 0x18af;
    /**
     * This field and those after it are indented like members of R2, but they are still inside
     * styleable, whose closing brace comes after the ViewStubCompat fields. Values here are
     * decimal, starting at 6872. In most places each field is one above the one written before it.
     * This Layout_ version of constraintBottom_toBottomOf is 6872, not the 0x1932 (6450) of the
     * ConstraintLayout_Layout field with the same suffix.
     */
    public static final int Layout_layout_constraintBottom_toBottomOf = 6872;
    public static final int Layout_layout_constraintBottom_toTopOf = 6873;
    /**
     * The three Layout_ circle fields are 6874 to 6876, one apart. The other two circle sets sit
     * at 0x1934 and 0x19a0.
     */
    public static final int Layout_layout_constraintCircle = 6874;
    public static final int Layout_layout_constraintCircleAngle = 6875;
    public static final int Layout_layout_constraintCircleRadius = 6876;
    public static final int Layout_layout_constraintDimensionRatio = 6877;
    /**
     * The end anchors are Layout_layout_constraintEnd_toEndOf at 6878 and toStartOf at 6879. In
     * this decimal run, alphabetical and value order coincide because the fields were written in
     * value order.
     */
    public static final int Layout_layout_constraintEnd_toEndOf = 6878;
    public static final int Layout_layout_constraintEnd_toStartOf = 6879;
    /**
     * The Layout_ guide fields take begin 6880, end 6881 and percent 6882.
     */
    public static final int Layout_layout_constraintGuide_begin = 6880;
    public static final int Layout_layout_constraintGuide_end = 6881;
    public static final int Layout_layout_constraintGuide_percent = 6882;
    /**
     * The Layout_ height fields take 6883 to 6886 (default, max, min, percent). The width set
     * follows the same order at 6904 to 6907.
     */
    public static final int Layout_layout_constraintHeight_default = 6883;
    public static final int Layout_layout_constraintHeight_max = 6884;
    public static final int Layout_layout_constraintHeight_min = 6885;
    public static final int Layout_layout_constraintHeight_percent = 6886;
    /**
     * The Layout_ horizontal fields are bias 6887, chainStyle 6888 and weight 6889. The vertical
     * trio is 6901 to 6903.
     */
    public static final int Layout_layout_constraintHorizontal_bias = 6887;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 6888;
    public static final int Layout_layout_constraintHorizontal_weight = 6889;
    /**
     * The creator and anchor fields for left, right and top run 6890 to 6900 in alphabetical
     * order. For example, Layout_layout_constraintTop_toTopOf is 6872 plus 28 (6900), counting
     * from toBottomOf.
     */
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
    /**
     * The Layout_ width fields run 6904 to 6907, with percent at 6907 directly before
     * editor_absoluteX at 6908.
     */
    public static final int Layout_layout_constraintWidth_default = 6904;
    public static final int Layout_layout_constraintWidth_max = 6905;
    public static final int Layout_layout_constraintWidth_min = 6906;
    public static final int Layout_layout_constraintWidth_percent = 6907;
    /**
     * The Layout_ editor_absolute fields are X at 6908 and Y at 6909.
     */
    public static final int Layout_layout_editor_absoluteX = 6908;
    public static final int Layout_layout_editor_absoluteY = 6909;
    /**
     * The six Layout_ goneMargin fields take 6910 to 6915 in the order Bottom, End, Left, Right,
     * Start, Top.
     */
    public static final int Layout_layout_goneMarginBottom = 6910;
    public static final int Layout_layout_goneMarginEnd = 6911;
    public static final int Layout_layout_goneMarginLeft = 6912;
    public static final int Layout_layout_goneMarginRight = 6913;
    public static final int Layout_layout_goneMarginStart = 6914;
    public static final int Layout_layout_goneMarginTop = 6915;
    /**
     * Layout_maxHeight 6916, maxWidth 6917, minHeight 6918 and minWidth 6919 carry no android_
     * segment, unlike ConstraintLayout_Layout_android_maxHeight at 0x190e. They are also in
     * alphabetical order, so height precedes width here, unlike the hex groups.
     */
    public static final int Layout_maxHeight = 6916;
    public static final int Layout_maxWidth = 6917;
    public static final int Layout_minHeight = 6918;
    public static final int Layout_minWidth = 6919;
    /**
     * The 13 LinearLayoutCompat fields take 6920 to 6932. The four LinearLayoutCompat_Layout_
     * fields are written just after android_orientation (6921) but hold 6929 to 6932. Among them,
     * layout_width (6930) is written last though it is lower than layout_height (6931). To find
     * baselineAligned you must read 6922 from its literal, because its written position would
     * suggest a higher number.
     */
    public static final int LinearLayoutCompat_android_gravity = 6920;
    public static final int LinearLayoutCompat_android_orientation = 6921;
    /**
     * LinearLayoutCompat_Layout_android_layout_gravity is 6929, separate from
     * LinearLayoutCompat_android_gravity at 6920 and NavigationView_android_layout_gravity at
     * 7139.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6929;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 6931;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6932;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 6930;
    /**
     * After the Layout_ insertion, values resume at 6922 with android_baselineAligned and rise by
     * one through showDividers at 6928.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 6922;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6923;
    public static final int LinearLayoutCompat_android_weightSum = 6924;
    public static final int LinearLayoutCompat_divider = 6925;
    public static final int LinearLayoutCompat_dividerPadding = 6926;
    public static final int LinearLayoutCompat_measureWithLargestChild = 6927;
    public static final int LinearLayoutCompat_showDividers = 6928;
    /**
     * The two LinearProgressIndicator fields are indeterminateAnimationType 6933 and
     * indicatorDirectionLinear 6934. The circular direction field is the separate
     * CircularProgressIndicator constant at 0x186f.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 6933;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 6934;
    /**
     * The two ListPopupWindow fields are dropDownHorizontalOffset 6935 and dropDownVerticalOffset
     * 6936. attr.verticalOffset is 1187 in another class.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6935;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6936;
    /**
     * The three LoadingImageView fields take 6937 to 6939. circleCrop comes first, then the two
     * imageAspectRatio fields.
     */
    public static final int LoadingImageView_circleCrop = 6937;
    public static final int LoadingImageView_imageAspectRatio = 6938;
    public static final int LoadingImageView_imageAspectRatioAdjust = 6939;
    /**
     * The 17 LottieAnimationView fields take 6940 to 6956, one apart in alphabetical order of the
     * lottie_ suffix. For example, lottie_loop is 6940 plus 8 (autoPlay, cacheComposition,
     * colorFilter, enableMergePathsForKitKatAndAbove, fallbackRes, fileName,
     * ignoreDisabledSystemAnimations, imageAssetsFolder), giving 6948.
     */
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
    /**
     * lottie_repeatCount is 6952 and lottie_repeatMode is 6953. They are adjacent and easy to
     * confuse, but they are separate constants.
     */
    public static final int LottieAnimationView_lottie_repeatCount = 6952;
    public static final int LottieAnimationView_lottie_repeatMode = 6953;
    public static final int LottieAnimationView_lottie_scale = 6954;
    public static final int LottieAnimationView_lottie_speed = 6955;
    public static final int LottieAnimationView_lottie_url = 6956;
    /**
     * The four MaterialAlertDialog inset fields take 6957 to 6960 in alphabetical order: Bottom,
     * End, Start, Top.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 6957;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 6958;
    public static final int MaterialAlertDialog_backgroundInsetStart = 6959;
    public static final int MaterialAlertDialog_backgroundInsetTop = 6960;
    /**
     * The six MaterialAlertDialogTheme fields take 6961 to 6966. In ASCII the capital T would sort
     * them ahead of MaterialAlertDialog_, but in this decimal run they follow it, matching value
     * order rather than name order.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6961;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 6962;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6963;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6964;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6965;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6966;
    /**
     * The three MaterialAutoCompleteTextView fields take 6967 to 6969. Its android_inputType
     * (6967) is distinct from SearchView_android_inputType (7239).
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 6967;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 6968;
    public static final int MaterialAutoCompleteTextView_simpleItems = 6969;
    /**
     * The 21 MaterialButton fields take 6970 to 6990. The six android_ fields are numbered
     * background 6970, insetLeft 6971, insetRight 6972, insetTop 6973, insetBottom 6974 and
     * checkable 6975. They are written as background, checkable, insetBottom, insetLeft,
     * insetRight, insetTop, so checkable appears second yet holds the highest of the six.
     */
    public static final int MaterialButton_android_background = 6970;
    public static final int MaterialButton_android_checkable = 6975;
    public static final int MaterialButton_android_insetBottom = 6974;
    public static final int MaterialButton_android_insetLeft = 6971;
    public static final int MaterialButton_android_insetRight = 6972;
    public static final int MaterialButton_android_insetTop = 6973;
    /**
     * backgroundTint at 6976 starts the 15 app-level MaterialButton fields, which run
     * alphabetically to strokeWidth at 6990. For example, iconGravity is 6976 plus five
     * (backgroundTintMode, cornerRadius, elevation, icon, iconGravity), giving 6981.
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
    /**
     * MaterialButton_strokeColor 6989 and strokeWidth 6990 are different from MaterialCardView's
     * 7025 and 7026, from ShapeableImageView's 7281 and 7282, and from attr.strokeColor 1006 and
     * strokeWidth 1007.
     */
    public static final int MaterialButton_strokeColor = 6989;
    public static final int MaterialButton_strokeWidth = 6990;
    /**
     * The three MaterialButtonToggleGroup fields take 6991 to 6993. selectionRequired (6992) and
     * singleSelection (6993) mirror ChipGroup names but not ChipGroup values (0x1868 and 0x186a).
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 6991;
    public static final int MaterialButtonToggleGroup_selectionRequired = 6992;
    public static final int MaterialButtonToggleGroup_singleSelection = 6993;
    /**
     * The ten MaterialCalendar fields take 6994 to 7003. android_windowFullscreen is lowest, and
     * the app fields follow alphabetically from dayInvalidStyle 6995 to yearTodayStyle 7003.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 6994;
    public static final int MaterialCalendar_dayInvalidStyle = 6995;
    public static final int MaterialCalendar_daySelectedStyle = 6996;
    public static final int MaterialCalendar_dayStyle = 6997;
    public static final int MaterialCalendar_dayTodayStyle = 6998;
    public static final int MaterialCalendar_nestedScrollable = 6999;
    public static final int MaterialCalendar_rangeFillColor = 7000;
    /**
     * MaterialCalendar_yearSelectedStyle (7001), yearStyle (7002) and yearTodayStyle (7003) differ
     * from attr.yearSelectedStyle, yearStyle and yearTodayStyle at 1209 to 1211.
     */
    public static final int MaterialCalendar_yearSelectedStyle = 7001;
    public static final int MaterialCalendar_yearStyle = 7002;
    public static final int MaterialCalendar_yearTodayStyle = 7003;
    /**
     * The ten MaterialCalendarItem fields take 7004 to 7013. The four android_ insets are numbered
     * Left 7004, Right 7005, Top 7006, Bottom 7007, the same relative order as MaterialButton's
     * insets. The six item fields then run alphabetically from itemFillColor 7008 to itemTextColor
     * 7013.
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
    /**
     * The 13 MaterialCardView fields take 7014 to 7026, with android_checkable first.
     * MaterialCardView_checkedIcon (7016) is separate from Chip_checkedIcon at 0x1841.
     */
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
    /**
     * MaterialCardView_state_dragged is 7024, while attr.state_dragged is 996. The two share a
     * name but live in different nested classes.
     */
    public static final int MaterialCardView_state_dragged = 7024;
    public static final int MaterialCardView_strokeColor = 7025;
    public static final int MaterialCardView_strokeWidth = 7026;
    /**
     * The three MaterialCheckBox fields take 7027 to 7029. MaterialCheckBox_useMaterialThemeColors
     * (7029), MaterialRadioButton_useMaterialThemeColors (7036) and
     * SwitchMaterial_useMaterialThemeColors (7398) are three different numbers.
     */
    public static final int MaterialCheckBox_buttonTint = 7027;
    public static final int MaterialCheckBox_centerIfNoTextEnabled = 7028;
    public static final int MaterialCheckBox_useMaterialThemeColors = 7029;
    /**
     * The five MaterialDivider fields take 7030 to 7034. Its dividerInsetEnd (7031) and
     * dividerInsetStart (7032) are separate from NavigationView_dividerInsetEnd (7144) and
     * dividerInsetStart (7145).
     */
    public static final int MaterialDivider_dividerColor = 7030;
    public static final int MaterialDivider_dividerInsetEnd = 7031;
    public static final int MaterialDivider_dividerInsetStart = 7032;
    public static final int MaterialDivider_dividerThickness = 7033;
    public static final int MaterialDivider_lastItemDecorated = 7034;
    /**
     * The two MaterialRadioButton fields are buttonTint 7035 and useMaterialThemeColors 7036.
     * MaterialCheckBox_buttonTint is 7027 and CompoundButton_buttonTint is 0x1897.
     */
    public static final int MaterialRadioButton_buttonTint = 7035;
    public static final int MaterialRadioButton_useMaterialThemeColors = 7036;
    /**
     * The two MaterialShape fields are shapeAppearance 7037 and shapeAppearanceOverlay 7038. They
     * repeat the shapeAppearance pair found under Chip, MaterialButton, MaterialCardView and
     * others, each with its own values.
     */
    public static final int MaterialShape_shapeAppearance = 7037;
    public static final int MaterialShape_shapeAppearanceOverlay = 7038;
    /**
     * The three MaterialTextAppearance fields take 7039 to 7041. android_lineHeight (7040) and the
     * unprefixed lineHeight (7041) are distinct constants.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 7039;
    public static final int MaterialTextAppearance_android_lineHeight = 7040;
    public static final int MaterialTextAppearance_lineHeight = 7041;
    /**
     * The three MaterialTextView fields take 7042 to 7044. Like MaterialTextAppearance, this group
     * has both android_lineHeight (7043) and lineHeight (7044), one apart.
     */
    public static final int MaterialTextView_android_textAppearance = 7042;
    public static final int MaterialTextView_android_lineHeight = 7043;
    public static final int MaterialTextView_lineHeight = 7044;
    /**
     * The two MaterialTimePicker fields are clockIcon 7045 and keyboardIcon 7046.
     */
    public static final int MaterialTimePicker_clockIcon = 7045;
    public static final int MaterialTimePicker_keyboardIcon = 7046;
    /**
     * The five MaterialToolbar fields take 7047 to 7051. subtitleCentered (7050) and titleCentered
     * (7051) differ from attr.subtitleCentered 1016 and attr.titleCentered 1133.
     */
    public static final int MaterialToolbar_logoAdjustViewBounds = 7047;
    public static final int MaterialToolbar_logoScaleType = 7048;
    public static final int MaterialToolbar_navigationIconTint = 7049;
    public static final int MaterialToolbar_subtitleCentered = 7050;
    public static final int MaterialToolbar_titleCentered = 7051;
    /**
     * The six MenuGroup fields take 7052 to 7057 in the order enabled, id, visible, menuCategory,
     * orderInCategory, checkableBehavior. This order is neither alphabetical nor sorted by name,
     * but written order and value order agree here.
     */
    public static final int MenuGroup_android_enabled = 7052;
    public static final int MenuGroup_android_id = 7053;
    public static final int MenuGroup_android_visible = 7054;
    public static final int MenuGroup_android_menuCategory = 7055;
    public static final int MenuGroup_android_orderInCategory = 7056;
    public static final int MenuGroup_android_checkableBehavior = 7057;
    /**
     * The 23 MenuItem fields take 7058 to 7080. The first four written (actionLayout,
     * actionProviderClass, actionViewClass, alphabeticModifiers) hold 7071 to 7074. These come
     * after the 13 android_ fields, which are written next but hold 7058 to 7070.
     * contentDescription at 7075 onward then continues in value order.
     */
    public static final int MenuItem_actionLayout = 7071;
    public static final int MenuItem_actionProviderClass = 7072;
    public static final int MenuItem_actionViewClass = 7073;
    public static final int MenuItem_alphabeticModifiers = 7074;
    /**
     * The 13 MenuItem android_ fields run 7058 to 7070 in a fixed order starting with icon,
     * enabled, id, checked and visible. For example, android_title is 7058 plus seven (enabled,
     * id, checked, visible, menuCategory, orderInCategory, title), giving 7065.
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
    /**
     * android_alphabeticShortcut (7067) and android_numericShortcut (7068) are separate from the
     * app-level alphabeticModifiers (7074) and numericModifiers (7078).
     */
    public static final int MenuItem_android_alphabeticShortcut = 7067;
    public static final int MenuItem_android_numericShortcut = 7068;
    public static final int MenuItem_android_checkable = 7069;
    public static final int MenuItem_android_onClick = 7070;
    /**
     * MenuItem_contentDescription at 7075 picks up after alphabeticModifiers' 7074. The
     * alphabetical app-level fields end at tooltipText 7080, which differs from attr.tooltipText
     * 1155.
     */
    public static final int MenuItem_contentDescription = 7075;
    public static final int MenuItem_iconTint = 7076;
    public static final int MenuItem_iconTintMode = 7077;
    public static final int MenuItem_numericModifiers = 7078;
    /**
     * MenuItem_showAsAction is 7079 and attr.showAsAction is 942. Same name, different class and
     * number.
     */
    public static final int MenuItem_showAsAction = 7079;
    public static final int MenuItem_tooltipText = 7080;
    /**
     * The nine MenuView fields take 7081 to 7089. The seven android_ fields take 7081 to 7087 in
     * written order, then preserveIconSpacing 7088 and subMenuArrow 7089. attr.subMenuArrow is
     * 1008.
     */
    public static final int MenuView_android_windowAnimationStyle = 7081;
    public static final int MenuView_android_itemTextAppearance = 7082;
    public static final int MenuView_android_horizontalDivider = 7083;
    public static final int MenuView_android_verticalDivider = 7084;
    public static final int MenuView_android_headerBackground = 7085;
    public static final int MenuView_android_itemBackground = 7086;
    public static final int MenuView_android_itemIconDisabledAlpha = 7087;
    public static final int MenuView_preserveIconSpacing = 7088;
    public static final int MenuView_subMenuArrow = 7089;
    /**
     * The six MockView fields take 7090 to 7095, one apart in alphabetical order of the mock_
     * suffix.
     */
    public static final int MockView_mock_diagonalsColor = 7090;
    public static final int MockView_mock_label = 7091;
    public static final int MockView_mock_labelBackgroundColor = 7092;
    public static final int MockView_mock_labelColor = 7093;
    public static final int MockView_mock_showDiagonals = 7094;
    public static final int MockView_mock_showLabel = 7095;
    /**
     * The six Motion fields take 7096 to 7101: animate_relativeTo, drawPath, motionPathRotate,
     * motionStagger, pathMotionArc, transitionEasing. ConstraintSet has its own versions of most
     * of these at 0x197f, 0x1986, 0x19cc, 0x19cd and 0x19cf.
     */
    public static final int Motion_animate_relativeTo = 7096;
    public static final int Motion_drawPath = 7097;
    public static final int Motion_motionPathRotate = 7098;
    public static final int Motion_motionStagger = 7099;
    public static final int Motion_pathMotionArc = 7100;
    public static final int Motion_transitionEasing = 7101;
    /**
     * The two MotionHelper fields are onHide 7102 and onShow 7103.
     */
    public static final int MotionHelper_onHide = 7102;
    public static final int MotionHelper_onShow = 7103;
    /**
     * The six MotionLayout fields take 7104 to 7109. MotionLayout_showPaths (7109) differs from
     * attr.showPaths (946).
     */
    public static final int MotionLayout_applyMotionScene = 7104;
    public static final int MotionLayout_currentState = 7105;
    public static final int MotionLayout_layoutDescription = 7106;
    public static final int MotionLayout_motionDebug = 7107;
    public static final int MotionLayout_motionProgress = 7108;
    public static final int MotionLayout_showPaths = 7109;
    /**
     * The two MotionScene fields are defaultDuration 7110 and layoutDuringTransition 7111. The
     * latter is not the same constant as Transition_layoutDuringTransition at 7569.
     */
    public static final int MotionScene_defaultDuration = 7110;
    public static final int MotionScene_layoutDuringTransition = 7111;
    /**
     * The three MotionTelltales fields take 7112 to 7114 and keep the telltales_ prefix. attr has
     * telltales_tailColor, tailScale and velocityMode at 1058 to 1060.
     */
    public static final int MotionTelltales_telltales_tailColor = 7112;
    public static final int MotionTelltales_telltales_tailScale = 7113;
    public static final int MotionTelltales_telltales_velocityMode = 7114;
    /**
     * NavigationBarActiveIndicator_android_width is written first but holds 7116, while
     * android_height, written second, holds 7115. The group's five values run 7115 to 7119, ending
     * with color, marginHorizontal and shapeAppearance.
     */
    public static final int NavigationBarActiveIndicator_android_width = 7116;
    public static final int NavigationBarActiveIndicator_android_height = 7115;
    public static final int NavigationBarActiveIndicator_android_color = 7117;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 7118;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 7119;
    /**
     * The 14 NavigationBarView fields take 7120 to 7133, one apart in alphabetical order from
     * backgroundTint to menu. For example, itemIconTint is 7120 plus five (elevation,
     * itemActiveIndicatorStyle, itemBackground, itemIconSize, itemIconTint), giving 7125.
     */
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
    /**
     * The five NavigationRailView fields take 7134 to 7138. NavigationRailView_headerLayout (7134)
     * and NavigationView_headerLayout (7148) are separate.
     */
    public static final int NavigationRailView_headerLayout = 7134;
    public static final int NavigationRailView_itemMinHeight = 7135;
    public static final int NavigationRailView_menuGravity = 7136;
    public static final int NavigationRailView_paddingBottomSystemWindowInsets = 7137;
    public static final int NavigationRailView_paddingTopSystemWindowInsets = 7138;
    /**
     * The 35 NavigationView fields take 7139 to 7173. The four android_ fields (layout_gravity,
     * background, fitsSystemWindows, maxWidth) hold 7139 to 7142, and 31 alphabetical app fields
     * follow from 7143. For example, itemIconTint is 7143 plus ten, giving 7153.
     */
    public static final int NavigationView_android_layout_gravity = 7139;
    public static final int NavigationView_android_background = 7140;
    public static final int NavigationView_android_fitsSystemWindows = 7141;
    public static final int NavigationView_android_maxWidth = 7142;
    public static final int NavigationView_bottomInsetScrimEnabled = 7143;
    public static final int NavigationView_dividerInsetEnd = 7144;
    public static final int NavigationView_dividerInsetStart = 7145;
    /**
     * NavigationView_drawerLayoutCornerSize is 7146, between dividerInsetStart (7145) and
     * elevation (7147) alphabetically.
     */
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
    /**
     * The NavigationView item shape fields run itemShapeAppearance 7156,
     * itemShapeAppearanceOverlay 7157, itemShapeFillColor 7158, then the insets Bottom 7159, End
     * 7160, Start 7161, Top 7162.
     */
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
    /**
     * The four subheader fields take 7169 to 7172 (Color, InsetEnd, InsetStart, TextAppearance).
     * attr.subheaderColor to subheaderTextAppearance are 1009 to 1012.
     */
    public static final int NavigationView_subheaderColor = 7169;
    public static final int NavigationView_subheaderInsetEnd = 7170;
    public static final int NavigationView_subheaderInsetStart = 7171;
    public static final int NavigationView_subheaderTextAppearance = 7172;
    /**
     * NavigationView_topInsetScrimEnabled at 7173 is the last NavigationView value.
     * attr.topInsetScrimEnabled is 1156.
     */
    public static final int NavigationView_topInsetScrimEnabled = 7173;
    /**
     * The two OnClick fields are clickAction 7174 and targetId 7175. attr.targetId is 1057, a gap
     * of 6118. Gaps between a styleable field and its attr namesake are not uniform, so no fixed
     * offset converts one to the other.
     */
    public static final int OnClick_clickAction = 7174;
    public static final int OnClick_targetId = 7175;
    /**
     * The 12 OnSwipe fields take 7176 to 7187 alphabetically, from dragDirection to touchRegionId.
     * attr.touchAnchorId, touchAnchorSide and touchRegionId are 1157 to 1159.
     */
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
    /**
     * The 16 PageIndicatorView fields take 7188 to 7203, one apart in alphabetical order of the
     * piv_ suffix. For example, piv_radius is 7188 plus eight, giving 7196.
     */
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
    /**
     * The three PopupWindow fields take 7204 to 7206. The two android_ fields come first and
     * overlapAnchor last.
     */
    public static final int PopupWindow_android_popupBackground = 7204;
    public static final int PopupWindow_android_popupAnimationStyle = 7205;
    public static final int PopupWindow_overlapAnchor = 7206;
    /**
     * PopupWindowBackgroundState_state_above_anchor is the group's only field, at 7207.
     * attr.state_above_anchor is 993.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 7207;
    /**
     * The five PropertySet fields take 7208 to 7212 in the order android_visibility,
     * android_alpha, layout_constraintTag, motionProgress, visibilityMode.
     * PropertySet_visibilityMode (7212) differs from attr.visibilityMode (1191).
     */
    public static final int PropertySet_android_visibility = 7208;
    public static final int PropertySet_android_alpha = 7209;
    public static final int PropertySet_layout_constraintTag = 7210;
    public static final int PropertySet_motionProgress = 7211;
    public static final int PropertySet_visibilityMode = 7212;
    /**
     * The five QuantityStepper fields take 7213 to 7217. The four stepperPadding sides go Bottom,
     * Left, Right, Top, then value at 7217. attr.stepperPaddingBottom to stepperPaddingTop are
     * 1002 to 1005, and attr.value is 1185.
     */
    public static final int QuantityStepper_stepperPaddingBottom = 7213;
    public static final int QuantityStepper_stepperPaddingLeft = 7214;
    public static final int QuantityStepper_stepperPaddingRight = 7215;
    public static final int QuantityStepper_stepperPaddingTop = 7216;
    public static final int QuantityStepper_value = 7217;
    /**
     * RadialViewGroup_materialCircleRadius at 7218 is the group's only field.
     * ClockHandView_materialCircleRadius (0x1875) is separate.
     */
    public static final int RadialViewGroup_materialCircleRadius = 7218;
    /**
     * The two RangeSlider fields are minSeparation 7219 and values 7220. attr.values is 1186.
     */
    public static final int RangeSlider_minSeparation = 7219;
    public static final int RangeSlider_values = 7220;
    /**
     * RecycleListView, spelled without the r, is its own group with two padding fields at 7221 and
     * 7222. It is not part of the RecyclerView fields below.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 7221;
    public static final int RecycleListView_paddingTopNoTitle = 7222;
    /**
     * The 12 RecyclerView fields take 7223 to 7234. android_orientation (7223) is written third
     * but is lowest, below clipToPadding (7224) and descendantFocusability (7225). The nine app
     * fields then run alphabetically from fastScrollEnabled 7226 to stackFromEnd 7234.
     */
    public static final int RecyclerView_android_clipToPadding = 7224;
    public static final int RecyclerView_android_descendantFocusability = 7225;
    public static final int RecyclerView_android_orientation = 7223;
    public static final int RecyclerView_fastScrollEnabled = 7226;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7227;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7228;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7229;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7230;
    public static final int RecyclerView_layoutManager = 7231;
    public static final int RecyclerView_reverseLayout = 7232;
    /**
     * RecyclerView_spanCount is 7233 and stackFromEnd is 7234. In attr the same names are
     * spanCount 980 and stackFromEnd 986.
     */
    public static final int RecyclerView_spanCount = 7233;
    public static final int RecyclerView_stackFromEnd = 7234;
    /**
     * ScrimInsetsFrameLayout_insetForeground at 7235 is the group's only field.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 7235;
    /**
     * ScrollingViewBehavior_Layout_behavior_overlapTop at 7236 is that group's only field. Its
     * name carries both a Layout segment and a behavior_ prefix as written.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7236;
    /**
     * The 17 SearchView fields take 7237 to 7253. The four android_ fields are numbered focusable
     * 7237, maxWidth 7238, inputType 7239, imeOptions 7240 but are written as focusable,
     * imeOptions, inputType, maxWidth. The 13 app fields follow alphabetically from closeIcon 7241
     * to voiceIcon 7253.
     */
    public static final int SearchView_android_focusable = 7237;
    public static final int SearchView_android_imeOptions = 7240;
    public static final int SearchView_android_inputType = 7239;
    public static final int SearchView_android_maxWidth = 7238;
    /**
     * SearchView_closeIcon (7241) is not Chip_closeIcon (0x1853). SearchView_voiceIcon (7253) is
     * not attr.voiceIcon (1192).
     */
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
    /**
     * The seven Section fields take 7254 to 7260 alphabetically. SectionFeature_featureType
     * follows at 7261. Section_subsectionSeparator (7260) differs from attr.subsectionSeparator
     * (1014).
     */
    public static final int Section_indexPrefixes = 7254;
    public static final int Section_noIndex = 7255;
    public static final int Section_schemaOrgProperty = 7256;
    public static final int Section_sectionFormat = 7257;
    public static final int Section_sectionId = 7258;
    public static final int Section_sectionWeight = 7259;
    public static final int Section_subsectionSeparator = 7260;
    /**
     * SectionFeature_featureType at 7261 is that group's only field, one above the last Section
     * value.
     */
    public static final int SectionFeature_featureType = 7261;
    /**
     * The ten ShapeAppearance fields take 7262 to 7271: cornerFamily and its four corners, then
     * cornerSize and its four corners. The corners run BottomLeft, BottomRight, TopLeft, TopRight.
     * These are styleable constants, separate from the style class's ShapeAppearance_ constants in
     * the 5090s.
     */
    public static final int ShapeAppearance_cornerFamily = 7262;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 7263;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 7264;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 7265;
    public static final int ShapeAppearance_cornerFamilyTopRight = 7266;
    /**
     * ShapeAppearance_cornerSize is 7267, five above cornerFamily's 7262, because the four
     * cornerFamily corner fields sit between them.
     */
    public static final int ShapeAppearance_cornerSize = 7267;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 7268;
    public static final int ShapeAppearance_cornerSizeBottomRight = 7269;
    public static final int ShapeAppearance_cornerSizeTopLeft = 7270;
    public static final int ShapeAppearance_cornerSizeTopRight = 7271;
    /**
     * The 11 ShapeableImageView fields take 7272 to 7282. The seven contentPadding fields (plain,
     * Bottom, End, Left, Right, Start, Top) come first at 7272 to 7278, then shapeAppearance,
     * shapeAppearanceOverlay, strokeColor and strokeWidth.
     */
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
    /**
     * The three SignInButton fields are buttonSize 7283, colorScheme 7284 and scopeUris 7285.
     */
    public static final int SignInButton_buttonSize = 7283;
    public static final int SignInButton_colorScheme = 7284;
    public static final int SignInButton_scopeUris = 7285;
    /**
     * The 31 SimpleDraweeView fields take 7286 to 7316, one apart in alphabetical order. For
     * example, roundAsCircle is 7286 plus 16, counting the actualImage, background, fade, failure,
     * overlay, placeholder, pressed, progressBar and retry fields before it, giving 7302.
     */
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
    /**
     * The eight per-corner rounding flags run BottomEnd 7303, BottomLeft 7304, BottomRight 7305,
     * BottomStart 7306, TopEnd 7307, TopLeft 7308, TopRight 7309, TopStart 7310. Relative (End,
     * Start) and absolute (Left, Right) sides are interleaved by alphabetical order.
     */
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
    /**
     * SimpleDraweeView_viewAspectRatio at 7316 is the group's last value. attr.viewAspectRatio is
     * 1189.
     */
    public static final int SimpleDraweeView_viewAspectRatio = 7316;
    /**
     * The 22 Slider fields take 7317 to 7338. The five android_ fields are numbered enabled 7317,
     * value 7318, stepSize 7319, valueFrom 7320, valueTo 7321, but stepSize is written before
     * value. The 17 app fields then run alphabetically from haloColor 7322 to trackHeight 7338.
     */
    public static final int Slider_android_enabled = 7317;
    public static final int Slider_android_stepSize = 7319;
    public static final int Slider_android_value = 7318;
    public static final int Slider_android_valueFrom = 7320;
    public static final int Slider_android_valueTo = 7321;
    public static final int Slider_haloColor = 7322;
    public static final int Slider_haloRadius = 7323;
    public static final int Slider_labelBehavior = 7324;
    public static final int Slider_labelStyle = 7325;
    /**
     * The five Slider thumb fields take 7326 to 7330. attr.thumbColor to thumbStrokeWidth are 1115
     * to 1119, so the same suffix maps to different numbers in the two classes.
     */
    public static final int Slider_thumbColor = 7326;
    public static final int Slider_thumbElevation = 7327;
    public static final int Slider_thumbRadius = 7328;
    public static final int Slider_thumbStrokeColor = 7329;
    public static final int Slider_thumbStrokeWidth = 7330;
    /**
     * The four Slider tick fields take 7331 to 7334 (tickColor, Active, Inactive, tickVisible).
     * attr's tick fields include tickMark entries the Slider group does not have, so the attr
     * numbers (1123 to 1129) do not line up one for one.
     */
    public static final int Slider_tickColor = 7331;
    public static final int Slider_tickColorActive = 7332;
    public static final int Slider_tickColorInactive = 7333;
    public static final int Slider_tickVisible = 7334;
    /**
     * The four Slider track fields take 7335 to 7338. Slider_trackHeight (7338) is separate from
     * attr.trackHeight (1165).
     */
    public static final int Slider_trackColor = 7335;
    public static final int Slider_trackColorActive = 7336;
    public static final int Slider_trackColorInactive = 7337;
    public static final int Slider_trackHeight = 7338;
    /**
     * The 19 SliderView fields take 7339 to 7357, alphabetically. The same 19 names appear in attr
     * at 956 to 974 in the same order, so here each SliderView value is exactly 6383 above its
     * attr namesake. This offset holds for this family only; OnClick_targetId and attr.targetId
     * differ by 6118.
     */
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
    /**
     * The three Snackbar fields take 7358 to 7360 (ButtonStyle, Style, TextViewStyle). attr has
     * the same three names at 976 to 978.
     */
    public static final int Snackbar_snackbarButtonStyle = 7358;
    public static final int Snackbar_snackbarStyle = 7359;
    public static final int Snackbar_snackbarTextViewStyle = 7360;
    /**
     * The eight SnackbarLayout fields take 7361 to 7368. android_maxWidth is lowest, then seven
     * app fields alphabetically from actionTextColorAlpha to maxActionInlineWidth.
     */
    public static final int SnackbarLayout_android_maxWidth = 7361;
    public static final int SnackbarLayout_actionTextColorAlpha = 7362;
    public static final int SnackbarLayout_animationMode = 7363;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7364;
    public static final int SnackbarLayout_backgroundTint = 7365;
    public static final int SnackbarLayout_backgroundTintMode = 7366;
    public static final int SnackbarLayout_elevation = 7367;
    public static final int SnackbarLayout_maxActionInlineWidth = 7368;
    /**
     * The five Spinner fields take 7369 to 7373 in the written order entries, popupBackground,
     * prompt, dropDownWidth, popupTheme. That order is not alphabetical, but it matches the values
     * one to one.
     */
    public static final int Spinner_android_entries = 7369;
    public static final int Spinner_android_popupBackground = 7370;
    public static final int Spinner_android_prompt = 7371;
    public static final int Spinner_android_dropDownWidth = 7372;
    public static final int Spinner_popupTheme = 7373;
    /**
     * The two State fields are android_id 7374 and constraints 7375. Variant_constraints is a
     * separate constant at 7575.
     */
    public static final int State_android_id = 7374;
    public static final int State_constraints = 7375;
    /**
     * The six StateListDrawable fields take 7376 to 7381 in the written order dither, visible,
     * variablePadding, constantSize, enterFadeDuration, exitFadeDuration.
     * StateListDrawableItem_android_drawable follows at 7382, and StateSet_defaultState at 7383.
     */
    public static final int StateListDrawable_android_dither = 7376;
    public static final int StateListDrawable_android_visible = 7377;
    public static final int StateListDrawable_android_variablePadding = 7378;
    public static final int StateListDrawable_android_constantSize = 7379;
    public static final int StateListDrawable_android_enterFadeDuration = 7380;
    public static final int StateListDrawable_android_exitFadeDuration = 7381;
    public static final int StateListDrawableItem_android_drawable = 7382;
    public static final int StateSet_defaultState = 7383;
    /**
     * The 14 SwitchCompat fields take 7384 to 7397. The three android_ fields (textOn, textOff,
     * thumb) hold 7384 to 7386, and eleven app fields follow alphabetically from showText 7387 to
     * trackTintMode 7397.
     */
    public static final int SwitchCompat_android_textOn = 7384;
    public static final int SwitchCompat_android_textOff = 7385;
    public static final int SwitchCompat_android_thumb = 7386;
    public static final int SwitchCompat_showText = 7387;
    public static final int SwitchCompat_splitTrack = 7388;
    public static final int SwitchCompat_switchMinWidth = 7389;
    public static final int SwitchCompat_switchPadding = 7390;
    public static final int SwitchCompat_switchTextAppearance = 7391;
    public static final int SwitchCompat_thumbTextPadding = 7392;
    /**
     * SwitchCompat_thumbTint (7393) and thumbTintMode (7394) differ from attr.thumbTint (1121) and
     * thumbTintMode (1122). The track pair, 7395 to 7397, likewise differs from attr.track (1160)
     * and trackTint (1167).
     */
    public static final int SwitchCompat_thumbTint = 7393;
    public static final int SwitchCompat_thumbTintMode = 7394;
    public static final int SwitchCompat_track = 7395;
    public static final int SwitchCompat_trackTint = 7396;
    public static final int SwitchCompat_trackTintMode = 7397;
    /**
     * SwitchMaterial_useMaterialThemeColors at 7398 is the group's only field, and distinct from
     * the MaterialCheckBox and MaterialRadioButton fields of the same suffix.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 7398;
    /**
     * The three TabItem fields are android_icon 7399, android_layout 7400 and android_text 7401.
     */
    public static final int TabItem_android_icon = 7399;
    public static final int TabItem_android_layout = 7400;
    public static final int TabItem_android_text = 7401;
    /**
     * The 26 TabLayout fields take 7402 to 7427 alphabetically. The matching attr names are not
     * evenly offset: tabBackground is 7402 against attr 1029 (6373 apart), tabSelectedTextColor is
     * 7424 against 1052 (6372), and tabTextAppearance is 7425 against 1054 (6371). The gap shrinks
     * because attr also has tabSecondaryStyle and tabStyle.
     */
    public static final int TabLayout_tabBackground = 7402;
    public static final int TabLayout_tabContentStart = 7403;
    public static final int TabLayout_tabGravity = 7404;
    public static final int TabLayout_tabIconTint = 7405;
    public static final int TabLayout_tabIconTintMode = 7406;
    /**
     * The six tabIndicator fields take 7407 to 7413 with the plain tabIndicator first, then
     * AnimationDuration, AnimationMode, Color, FullWidth, Gravity and Height.
     */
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
    /**
     * The five tabPadding fields take 7418 to 7422: the plain one, then Bottom, End, Start, Top.
     */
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
    /**
     * The 16 TextAppearance fields take 7428 to 7443. The twelve android_ fields hold 7428 to 7439
     * in a fixed order starting with textSize, typeface, textStyle and textColor and ending with
     * fontFamily and textFontWeight. The four app fields follow: fontFamily 7440,
     * fontVariationSettings, textAllCaps and textLocale 7443. This group is unrelated to
     * style.TextAppearance, which is 5190 in a different nested class.
     */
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
    /**
     * TextAppearance_android_fontFamily (7438) and TextAppearance_fontFamily (7440) are two
     * separate constants two apart, with android_textFontWeight between them.
     */
    public static final int TextAppearance_android_fontFamily = 7438;
    public static final int TextAppearance_android_textFontWeight = 7439;
    public static final int TextAppearance_fontFamily = 7440;
    public static final int TextAppearance_fontVariationSettings = 7441;
    /**
     * TextAppearance_textAllCaps is 7442 and textLocale is 7443. The attr fields textAllCaps and
     * textLocale are 1061 and 1110.
     */
    public static final int TextAppearance_textAllCaps = 7442;
    public static final int TextAppearance_textLocale = 7443;
    /**
     * TextInputEditText_textInputLayoutFocusedRectEnabled at 7444 is the group's only field.
     * attr.textInputLayoutFocusedRectEnabled is 1105.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7444;
    /**
     * The 67 TextInputLayout fields take 7445 to 7511. The seven android_ fields are numbered
     * enabled 7445, textColorHint 7446, maxWidth 7447, minWidth 7448, hint 7449, maxEms 7450,
     * minEms 7451. minWidth is written before maxWidth though its value is one higher. The 60 app
     * fields follow alphabetically from boxBackgroundColor 7452.
     */
    public static final int TextInputLayout_android_enabled = 7445;
    public static final int TextInputLayout_android_textColorHint = 7446;
    public static final int TextInputLayout_android_minWidth = 7448;
    public static final int TextInputLayout_android_maxWidth = 7447;
    public static final int TextInputLayout_android_hint = 7449;
    public static final int TextInputLayout_android_maxEms = 7450;
    public static final int TextInputLayout_android_minEms = 7451;
    /**
     * The eleven box fields take 7452 to 7462, covering background, padding, the four corner radii
     * (BottomEnd, BottomStart, TopEnd, TopStart), and stroke color and width, in alphabetical
     * order.
     */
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
    /**
     * The six counter fields take 7463 to 7468 (Enabled, MaxLength, OverflowTextAppearance,
     * OverflowTextColor, TextAppearance, TextColor).
     */
    public static final int TextInputLayout_counterEnabled = 7463;
    public static final int TextInputLayout_counterMaxLength = 7464;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7465;
    public static final int TextInputLayout_counterOverflowTextColor = 7466;
    public static final int TextInputLayout_counterTextAppearance = 7467;
    public static final int TextInputLayout_counterTextColor = 7468;
    /**
     * The six endIcon fields take 7469 to 7474 (Checkable, ContentDescription, Drawable, Mode,
     * Tint, TintMode). The startIcon set uses five of the same suffixes, without Mode, at 7504 to
     * 7508.
     */
    public static final int TextInputLayout_endIconCheckable = 7469;
    public static final int TextInputLayout_endIconContentDescription = 7470;
    public static final int TextInputLayout_endIconDrawable = 7471;
    public static final int TextInputLayout_endIconMode = 7472;
    public static final int TextInputLayout_endIconTint = 7473;
    public static final int TextInputLayout_endIconTintMode = 7474;
    /**
     * The seven error fields take 7475 to 7481. errorContentDescription comes first and
     * errorTextColor last.
     */
    public static final int TextInputLayout_errorContentDescription = 7475;
    public static final int TextInputLayout_errorEnabled = 7476;
    public static final int TextInputLayout_errorIconDrawable = 7477;
    public static final int TextInputLayout_errorIconTint = 7478;
    public static final int TextInputLayout_errorIconTintMode = 7479;
    public static final int TextInputLayout_errorTextAppearance = 7480;
    public static final int TextInputLayout_errorTextColor = 7481;
    /**
     * expandedHintEnabled (7482) sits between the error fields and the helperText fields (7483 to
     * 7486) by alphabetical position.
     */
    public static final int TextInputLayout_expandedHintEnabled = 7482;
    public static final int TextInputLayout_helperText = 7483;
    public static final int TextInputLayout_helperTextEnabled = 7484;
    public static final int TextInputLayout_helperTextTextAppearance = 7485;
    public static final int TextInputLayout_helperTextTextColor = 7486;
    /**
     * The four hint fields take 7487 to 7490 (AnimationEnabled, Enabled, TextAppearance,
     * TextColor). The android_hint text field is separate, at 7449.
     */
    public static final int TextInputLayout_hintAnimationEnabled = 7487;
    public static final int TextInputLayout_hintEnabled = 7488;
    public static final int TextInputLayout_hintTextAppearance = 7489;
    public static final int TextInputLayout_hintTextColor = 7490;
    /**
     * The five passwordToggle fields take 7491 to 7495 alphabetically, from ContentDescription to
     * TintMode.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 7491;
    public static final int TextInputLayout_passwordToggleDrawable = 7492;
    public static final int TextInputLayout_passwordToggleEnabled = 7493;
    public static final int TextInputLayout_passwordToggleTint = 7494;
    public static final int TextInputLayout_passwordToggleTintMode = 7495;
    /**
     * The placeholder trio takes 7496 to 7498 and the prefix trio 7499 to 7501, each ordered as
     * plain text, then TextAppearance, then TextColor.
     */
    public static final int TextInputLayout_placeholderText = 7496;
    public static final int TextInputLayout_placeholderTextAppearance = 7497;
    public static final int TextInputLayout_placeholderTextColor = 7498;
    public static final int TextInputLayout_prefixText = 7499;
    public static final int TextInputLayout_prefixTextAppearance = 7500;
    public static final int TextInputLayout_prefixTextColor = 7501;
    public static final int TextInputLayout_shapeAppearance = 7502;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7503;
    /**
     * The five startIcon fields take 7504 to 7508. attr has the same five names at 988 to 992, so
     * each is 6516 above its attr namesake.
     */
    public static final int TextInputLayout_startIconCheckable = 7504;
    public static final int TextInputLayout_startIconContentDescription = 7505;
    public static final int TextInputLayout_startIconDrawable = 7506;
    public static final int TextInputLayout_startIconTint = 7507;
    public static final int TextInputLayout_startIconTintMode = 7508;
    /**
     * The three suffix fields take 7509 to 7511. suffixTextColor at 7511 closes the
     * TextInputLayout group. attr.suffixText to suffixTextColor are 1020 to 1022.
     */
    public static final int TextInputLayout_suffixText = 7509;
    public static final int TextInputLayout_suffixTextAppearance = 7510;
    public static final int TextInputLayout_suffixTextColor = 7511;
    /**
     * The three ThemeEnforcement fields are android_textAppearance 7512, enforceMaterialTheme 7513
     * and enforceTextAppearance 7514.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7512;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7513;
    public static final int ThemeEnforcement_enforceTextAppearance = 7514;
    /**
     * The 30 Toolbar fields take 7515 to 7544. android_gravity (7515) and android_minHeight (7516)
     * come first, then 28 app fields alphabetically from buttonGravity to titleTextColor. For
     * example, Toolbar_title is 7536, while CollapsingToolbarLayout_title is 0x1889 (6281) and
     * attr.title is 1132.
     */
    public static final int Toolbar_android_gravity = 7515;
    public static final int Toolbar_android_minHeight = 7516;
    public static final int Toolbar_buttonGravity = 7517;
    public static final int Toolbar_collapseContentDescription = 7518;
    public static final int Toolbar_collapseIcon = 7519;
    /**
     * The six contentInset fields take 7520 to 7525 (End, EndWithActions, Left, Right, Start,
     * StartWithNavigation).
     */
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
    /**
     * The title margin fields take 7537 to 7542. Toolbar_titleMargin (7537) and
     * Toolbar_titleMargins (7542) differ only by a trailing s but are five apart, with the four
     * per-side margins between them.
     */
    public static final int Toolbar_titleMargin = 7537;
    public static final int Toolbar_titleMarginBottom = 7538;
    public static final int Toolbar_titleMarginEnd = 7539;
    public static final int Toolbar_titleMarginStart = 7540;
    public static final int Toolbar_titleMarginTop = 7541;
    public static final int Toolbar_titleMargins = 7542;
    public static final int Toolbar_titleTextAppearance = 7543;
    public static final int Toolbar_titleTextColor = 7544;
    /**
     * The eight Tooltip fields take 7545 to 7552. The seven android_ fields run in the written
     * order textAppearance, textColor, padding, layout_margin, minWidth, minHeight, text, and
     * backgroundTint comes last.
     */
    public static final int Tooltip_android_textAppearance = 7545;
    public static final int Tooltip_android_textColor = 7546;
    public static final int Tooltip_android_padding = 7547;
    public static final int Tooltip_android_layout_margin = 7548;
    public static final int Tooltip_android_minWidth = 7549;
    public static final int Tooltip_android_minHeight = 7550;
    public static final int Tooltip_android_text = 7551;
    public static final int Tooltip_backgroundTint = 7552;
    /**
     * The eleven Transform fields take 7553 to 7563, all android_. In order they are
     * transformPivotX, transformPivotY, translationX, translationY, scaleX, scaleY, rotation,
     * rotationX, rotationY, translationZ and elevation, the same relative order ConstraintSet
     * gives these names.
     */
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
    /**
     * The eleven Transition fields take 7564 to 7574. android_id comes first, then the app fields
     * alphabetically from autoTransition to transitionFlags. Transition_transitionFlags (7574)
     * differs from attr.transitionFlags (1171).
     */
    public static final int Transition_android_id = 7564;
    public static final int Transition_autoTransition = 7565;
    /**
     * Transition_constraintSetEnd (7566) is numbered before constraintSetStart (7567), because End
     * sorts before Start.
     */
    public static final int Transition_constraintSetEnd = 7566;
    public static final int Transition_constraintSetStart = 7567;
    public static final int Transition_duration = 7568;
    public static final int Transition_layoutDuringTransition = 7569;
    public static final int Transition_motionInterpolator = 7570;
    public static final int Transition_pathMotionArc = 7571;
    public static final int Transition_staggered = 7572;
    public static final int Transition_transitionDisable = 7573;
    public static final int Transition_transitionFlags = 7574;
    /**
     * The five Variant fields take 7575 to 7579: constraints, then the four region bounds
     * heightLessThan, heightMoreThan, widthLessThan and widthMoreThan.
     */
    public static final int Variant_constraints = 7575;
    public static final int Variant_region_heightLessThan = 7576;
    public static final int Variant_region_heightMoreThan = 7577;
    public static final int Variant_region_widthLessThan = 7578;
    public static final int Variant_region_widthMoreThan = 7579;
    /**
     * The five View fields take 7580 to 7584 in the order android_theme, android_focusable,
     * paddingEnd, paddingStart, theme. View_android_theme (7580) and View_theme (7584) are
     * distinct, and attr.theme is 1112.
     */
    public static final int View_android_theme = 7580;
    public static final int View_android_focusable = 7581;
    public static final int View_paddingEnd = 7582;
    public static final int View_paddingStart = 7583;
    public static final int View_theme = 7584;
    /**
     * The three ViewBackgroundHelper fields are android_background 7585, backgroundTint 7586 and
     * backgroundTintMode 7587.
     */
    public static final int ViewBackgroundHelper_android_background = 7585;
    public static final int ViewBackgroundHelper_backgroundTint = 7586;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7587;
    /**
     * ViewPager2_android_orientation at 7588 is that group's only field. The name is used as it
     * stands.
     */
    public static final int ViewPager2_android_orientation = 7588;
    /**
     * The three ViewStubCompat fields are android_id 7589, android_layout 7590 and
     * android_inflatedId 7591. android_inflatedId holds the largest value in styleable.
     */
    public static final int ViewStubCompat_android_id = 7589;
    public static final int ViewStubCompat_android_layout = 7590;
    public static final int ViewStubCompat_android_inflatedId = 7591;
    }

    /**
     * Holds the style constants, decimal from 5009 to 5874. All of them lie above every attr value
     * (at most 1231) and below every styleable value (at least 6202). In most places a field is
     * one above the one written before it, with a few blocks where written order and value order
     * part, noted where they occur. Blank lines between fields and the spacing around the equals
     * sign vary with no effect on the values.
     */
    public static final class style {
    /**
     * The ten Base_Widget_MaterialComponents fields take 5009 to 5018, from
     * MaterialCalendar_NavigationButton to TextView. 5009 is the smallest value in this class.
     */
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 5009;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 5010;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5011;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5012;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5013;

    public static final int Base_Widget_MaterialComponents_Slider = 5014;

    public static final int Base_Widget_MaterialComponents_Snackbar = 5015;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 5016;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 5017;

    public static final int Base_Widget_MaterialComponents_TextView = 5018;

    /**
     * BlackTextFont (5019) and BoldTextFont (5020) begin a set of font-weight styles spread across
     * the class by alphabetical position. The others are HeavyTextFont 5031, LightTextFont 5032,
     * MediumTextFont 5052, RegularTextFont 5070, SemiBoldTextFont 5089 and ThinTextFont 5521.
     */
    public static final int BlackTextFont = 5019;

    public static final int BoldTextFont = 5020;

    /**
     * style.BottomNavigationView is 5021. The text appearances for that view are
     * TextAppearance_BottomNavigationView and its Active and Inactive variants at 5239 to 5241.
     */
    public static final int BottomNavigationView = 5021;

    /**
     * CardView (5022) and its Dark (5023) and Light (5024) variants are consecutive.
     */
    public static final int CardView = 5022;

    public static final int CardView_Dark = 5023;

    public static final int CardView_Light = 5024;

    /**
     * style.CircleImageView is 5025. It shares a base name with the styleable CircleImageView_
     * fields at 0x186b to 0x186e, but it is a different constant in a different nested class.
     */
    public static final int CircleImageView = 5025;

    public static final int CustomEditText = 5026;

    public static final int EmptyTheme = 5027;

    public static final int ExpandedTitleTextAppearance = 5028;

    public static final int ExpandedTitleTextAppearanceGrey = 5029;

    /**
     * FilterRadioButtonStyle is 5030. MetafieldsRadioButtonStyle is 5053 and RadioButtonStyle is
     * 5069, each placed by alphabetical position.
     */
    public static final int FilterRadioButtonStyle = 5030;

    public static final int HeavyTextFont = 5031;

    public static final int LightTextFont = 5032;

    /**
     * The nine MaterialAlertDialog_Material3 styles take 5033 to 5041. Each base style there
     * (Body_Text, Title_Icon, Title_Panel, Title_Text) is followed by its CenterStacked variant.
     */
    public static final int MaterialAlertDialog_Material3 = 5033;

    public static final int MaterialAlertDialog_Material3_Body_Text = 5034;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 5035;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 5036;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 5037;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 5038;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 5039;

    public static final int MaterialAlertDialog_Material3_Title_Text = 5040;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 5041;

    /**
     * The ten MaterialAlertDialog_MaterialComponents styles take 5042 to 5051, with two
     * Picker_Date entries (Calendar 5044, Spinner 5045) placed alphabetically between Body_Text
     * and Title_Icon.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 5042;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5043;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5044;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5045;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5046;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5047;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5048;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5049;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5050;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5051;

    public static final int MediumTextFont = 5052;

    public static final int MetafieldsRadioButtonStyle = 5053;

    /**
     * MyCustomTextAppearance is 5054. It is an ordinary constant in this class, unrelated to the
     * TextAppearance_ family that starts at 5190.
     */
    public static final int MyCustomTextAppearance = 5054;

    /**
     * The 14 Platform_ styles take 5055 to 5068: the AppCompat, MaterialComponents, ThemeOverlay
     * and V21/V25 variants, then Widget_AppCompat_Spinner.
     */
    public static final int Platform_AppCompat = 5055;

    public static final int Platform_AppCompat_Light = 5056;

    public static final int Platform_MaterialComponents = 5057;

    public static final int Platform_MaterialComponents_Dialog = 5058;

    public static final int Platform_MaterialComponents_Light = 5059;

    public static final int Platform_MaterialComponents_Light_Dialog = 5060;

    public static final int Platform_ThemeOverlay_AppCompat = 5061;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 5062;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 5063;

    public static final int Platform_V21_AppCompat = 5064;

    public static final int Platform_V21_AppCompat_Light = 5065;

    public static final int Platform_V25_AppCompat = 5066;

    public static final int Platform_V25_AppCompat_Light = 5067;

    public static final int Platform_Widget_AppCompat_Spinner = 5068;

    public static final int RadioButtonStyle = 5069;

    public static final int RegularTextFont = 5070;

    public static final int RoundedImageView = 5071;

    /**
     * The 15 RtlOverlay styles take 5072 to 5086, and the two RtlUnderlay styles follow at 5087
     * and 5088.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5072;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5073;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5074;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5075;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5076;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5077;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5078;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5079;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5080;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5081;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5082;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5083;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5084;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5085;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5086;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5087;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5088;

    public static final int SemiBoldTextFont = 5089;

    /**
     * The 21 ShapeAppearanceOverlay styles, 5119 to 5139, are written before the ShapeAppearance_
     * styles because the capital O sorts ahead of the underscore. In value they come after:
     * SemiBoldTextFont (5089) is followed numerically by
     * ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge (5090), which is written 21 fields later.
     */
    public static final int ShapeAppearanceOverlay = 5119;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5120;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 5121;

    public static final int ShapeAppearanceOverlay_Cut = 5122;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5123;

    /**
     * The ShapeAppearanceOverlay_Material3 styles take 5124 to 5128 and the MaterialComponents
     * ones 5130 to 5137. ShapeAppearanceOverlay_MaterialAlertDialog_Material3 (5129) sits between
     * them alphabetically.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 5124;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 5125;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 5126;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 5127;

    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 5128;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 5129;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5130;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5131;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5132;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5133;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5134;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5135;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5136;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5137;

    public static final int ShapeAppearanceOverlay_TopLeftCut = 5138;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5139;

    /**
     * The 29 ShapeAppearance_ styles take 5090 to 5118, in three blocks: M3_Sys_Shape_Corner (5090
     * to 5100), Material3 (5101 to 5112) and MaterialComponents (5113 to 5118). After
     * MaterialComponents_Tooltip at 5118, numbering continues at 5119 with the overlay block
     * written above.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 5090;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 5091;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 5092;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 5093;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 5094;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 5095;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 5096;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 5097;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 5098;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 5099;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 5100;

    /**
     * The seven ShapeAppearance_Material3_Corner sizes take 5101 to 5107 in alphabetical order:
     * ExtraLarge, ExtraSmall, Full, Large, Medium, None, Small. Size order cannot be read from the
     * values.
     */
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 5101;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 5102;

    public static final int ShapeAppearance_Material3_Corner_Full = 5103;

    public static final int ShapeAppearance_Material3_Corner_Large = 5104;

    public static final int ShapeAppearance_Material3_Corner_Medium = 5105;

    public static final int ShapeAppearance_Material3_Corner_None = 5106;

    public static final int ShapeAppearance_Material3_Corner_Small = 5107;

    public static final int ShapeAppearance_Material3_LargeComponent = 5108;

    public static final int ShapeAppearance_Material3_MediumComponent = 5109;

    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 5110;

    public static final int ShapeAppearance_Material3_SmallComponent = 5111;

    public static final int ShapeAppearance_Material3_Tooltip = 5112;

    public static final int ShapeAppearance_MaterialComponents = 5113;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5114;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5115;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5116;

    public static final int ShapeAppearance_MaterialComponents_Test = 5117;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 5118;

    /**
     * The field at 5140 and the 37 fields after it whose names extend its name with an underscore
     * take 5141 to 5177, alphabetically. Button variants span 5146 to 5153 and text-style variants
     * are spread across the rest.
     */
    public static final int Shopify = 5140;

    public static final int Shopify_BodyText = 5141;

    public static final int Shopify_BodyText_Inverse = 5142;

    public static final int Shopify_BodyTextGrey = 5143;

    public static final int Shopify_BodyTextGreyMedium = 5144;

    public static final int Shopify_BodyTextSpacing = 5145;

    public static final int Shopify_ButtonBlack = 5146;

    public static final int Shopify_ButtonDisabled = 5147;

    public static final int Shopify_ButtonGray = 5148;

    public static final int Shopify_ButtonLightGray = 5149;

    public static final int Shopify_ButtonLightGraySmallText = 5150;

    public static final int Shopify_ButtonWhiteBlackText = 5151;

    public static final int Shopify_ButtonWhiteBorder = 5152;

    public static final int Shopify_ButtonWhiteGrayText = 5153;

    public static final int Shopify_ChipStyle = 5154;

    public static final int Shopify_CollectionTitle = 5155;

    public static final int Shopify_HeaderText = 5156;

    public static final int Shopify_HeaderText_Inverse = 5157;

    public static final int Shopify_NormalText = 5158;

    public static final int Shopify_NormalTextGray = 5159;

    public static final int Shopify_ProductButton = 5160;

    public static final int Shopify_ProductDetailsTag = 5161;

    public static final int Shopify_ProductDetailsTitle = 5162;

    public static final int Shopify_ProductDetailsTitleBold = 5163;

    public static final int Shopify_ProductOldPrice = 5164;

    public static final int Shopify_ProductPrice = 5165;

    public static final int Shopify_ProductTitle = 5166;

    public static final int Shopify_ProgressBar = 5167;

    public static final int Shopify_SearchBodyText = 5168;

    public static final int Shopify_SearchTitle = 5169;

    public static final int Shopify_SpecialText = 5170;

    public static final int Shopify_SubTitleText = 5171;

    public static final int Shopify_SubTitleText_Inverse = 5172;

    public static final int Shopify_SubTitleTextGray = 5173;

    public static final int Shopify_TextGray = 5174;

    public static final int Shopify_TitleText = 5175;

    public static final int Shopify_TitleText_Inverse = 5176;

    public static final int Shopify_TitleTextNormal = 5177;

    /**
     * style.SliderStyle is 5178. attr.sliderStyle is 975 and the styleable Slider_ fields are 7317
     * to 7338, all separate constants.
     */
    public static final int SliderStyle = 5178;

    /**
     * The Test_ styles take 5179 to 5183, and the TestStyle and TestTheme entries follow at 5184
     * to 5189. In this class they are written in value order rather than ASCII order.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5179;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5180;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5181;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5182;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5183;

    public static final int TestStyleWithLineHeight = 5184;

    public static final int TestStyleWithLineHeightAppearance = 5185;

    public static final int TestStyleWithThemeLineHeightAttribute = 5186;

    public static final int TestStyleWithoutLineHeight = 5187;

    public static final int TestThemeWithLineHeight = 5188;

    public static final int TestThemeWithLineHeightDisabled = 5189;

    /**
     * The plain TextAppearance style is 5190. The 48 TextAppearance_AppCompat styles follow at
     * 5191 to 5238, alphabetically from Body1 to Widget_TextView_SpinnerItem.
     */
    public static final int TextAppearance = 5190;

    public static final int TextAppearance_AppCompat = 5191;

    public static final int TextAppearance_AppCompat_Body1 = 5192;

    public static final int TextAppearance_AppCompat_Body2 = 5193;

    public static final int TextAppearance_AppCompat_Button = 5194;

    public static final int TextAppearance_AppCompat_Caption = 5195;

    /**
     * The four AppCompat Display styles take 5196 to 5199, numbered 1 through 4 in name order.
     */
    public static final int TextAppearance_AppCompat_Display1 = 5196;

    public static final int TextAppearance_AppCompat_Display2 = 5197;

    public static final int TextAppearance_AppCompat_Display3 = 5198;

    public static final int TextAppearance_AppCompat_Display4 = 5199;

    public static final int TextAppearance_AppCompat_Headline = 5200;

    public static final int TextAppearance_AppCompat_Inverse = 5201;

    public static final int TextAppearance_AppCompat_Large = 5202;

    public static final int TextAppearance_AppCompat_Large_Inverse = 5203;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5204;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5205;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5206;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5207;

    public static final int TextAppearance_AppCompat_Medium = 5208;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 5209;

    public static final int TextAppearance_AppCompat_Menu = 5210;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5211;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 5212;

    public static final int TextAppearance_AppCompat_Small = 5213;

    public static final int TextAppearance_AppCompat_Small_Inverse = 5214;

    public static final int TextAppearance_AppCompat_Subhead = 5215;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 5216;

    public static final int TextAppearance_AppCompat_Title = 5217;

    public static final int TextAppearance_AppCompat_Title_Inverse = 5218;

    public static final int TextAppearance_AppCompat_Tooltip = 5219;

    /**
     * The TextAppearance_AppCompat_Widget styles take 5220 to 5238, ActionBar and ActionMode
     * subtitle and title pairs first, each followed by its Inverse variant.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5220;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5221;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5222;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5223;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5224;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5225;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5226;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5227;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5228;

    public static final int TextAppearance_AppCompat_Widget_Button = 5229;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5230;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5231;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5232;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5233;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5234;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5235;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5236;

    public static final int TextAppearance_AppCompat_Widget_Switch = 5237;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5238;

    public static final int TextAppearance_BottomNavigationView = 5239;

    public static final int TextAppearance_BottomNavigationView_Active = 5240;

    public static final int TextAppearance_BottomNavigationView_Inactive = 5241;

    /**
     * The ten TextAppearance_Compat_Notification styles take 5242 to 5251. Info, Line2, Time and
     * Title each have a Media variant one above, and the plain Media style sits at 5247.
     */
    public static final int TextAppearance_Compat_Notification = 5242;

    public static final int TextAppearance_Compat_Notification_Info = 5243;

    public static final int TextAppearance_Compat_Notification_Info_Media = 5244;

    public static final int TextAppearance_Compat_Notification_Line2 = 5245;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 5246;

    public static final int TextAppearance_Compat_Notification_Media = 5247;

    public static final int TextAppearance_Compat_Notification_Time = 5248;

    public static final int TextAppearance_Compat_Notification_Time_Media = 5249;

    public static final int TextAppearance_Compat_Notification_Title = 5250;

    public static final int TextAppearance_Compat_Notification_Title_Media = 5251;

    /**
     * The eleven TextAppearance_Design styles take 5252 to 5262, from CollapsingToolbar_Expanded
     * to Tab.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5252;

    public static final int TextAppearance_Design_Counter = 5253;

    public static final int TextAppearance_Design_Counter_Overflow = 5254;

    public static final int TextAppearance_Design_Error = 5255;

    public static final int TextAppearance_Design_HelperText = 5256;

    public static final int TextAppearance_Design_Hint = 5257;

    public static final int TextAppearance_Design_Placeholder = 5258;

    public static final int TextAppearance_Design_Prefix = 5259;

    public static final int TextAppearance_Design_Snackbar_Message = 5260;

    public static final int TextAppearance_Design_Suffix = 5261;

    public static final int TextAppearance_Design_Tab = 5262;

    /**
     * The 15 TextAppearance_M3_Sys_Typescale styles take 5263 to 5277 as five groups of Large,
     * Medium, Small: Body, Display, Headline, Label, Title. For example, TitleSmall is 5263 plus
     * 14, giving 5277.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 5263;

    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 5264;

    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 5265;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 5266;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 5267;

    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 5268;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 5269;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 5270;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 5271;

    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 5272;

    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 5273;

    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 5274;

    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 5275;

    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 5276;

    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 5277;

    /**
     * The 18 TextAppearance_Material3 styles take 5278 to 5295. The two ActionBar styles and
     * MaterialTimePicker_Title are mixed alphabetically among the Body to Title typescale styles.
     */
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 5278;

    public static final int TextAppearance_Material3_ActionBar_Title = 5279;

    public static final int TextAppearance_Material3_BodyLarge = 5280;

    public static final int TextAppearance_Material3_BodyMedium = 5281;

    public static final int TextAppearance_Material3_BodySmall = 5282;

    public static final int TextAppearance_Material3_DisplayLarge = 5283;

    public static final int TextAppearance_Material3_DisplayMedium = 5284;

    public static final int TextAppearance_Material3_DisplaySmall = 5285;

    public static final int TextAppearance_Material3_HeadlineLarge = 5286;

    public static final int TextAppearance_Material3_HeadlineMedium = 5287;

    public static final int TextAppearance_Material3_HeadlineSmall = 5288;

    public static final int TextAppearance_Material3_LabelLarge = 5289;

    public static final int TextAppearance_Material3_LabelMedium = 5290;

    public static final int TextAppearance_Material3_LabelSmall = 5291;

    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 5292;

    public static final int TextAppearance_Material3_TitleLarge = 5293;

    public static final int TextAppearance_Material3_TitleMedium = 5294;

    public static final int TextAppearance_Material3_TitleSmall = 5295;

    /**
     * The TextAppearance_MaterialComponents styles start at 5296 with Badge and run alphabetically
     * through Tooltip at 5312. Headline1 to Headline6 are 5302 to 5307.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 5296;

    public static final int TextAppearance_MaterialComponents_Body1 = 5297;

    public static final int TextAppearance_MaterialComponents_Body2 = 5298;

    public static final int TextAppearance_MaterialComponents_Button = 5299;

    public static final int TextAppearance_MaterialComponents_Caption = 5300;

    public static final int TextAppearance_MaterialComponents_Chip = 5301;

    public static final int TextAppearance_MaterialComponents_Headline1 = 5302;

    public static final int TextAppearance_MaterialComponents_Headline2 = 5303;

    public static final int TextAppearance_MaterialComponents_Headline3 = 5304;

    public static final int TextAppearance_MaterialComponents_Headline4 = 5305;

    public static final int TextAppearance_MaterialComponents_Headline5 = 5306;

    public static final int TextAppearance_MaterialComponents_Headline6 = 5307;

    public static final int TextAppearance_MaterialComponents_Overline = 5308;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 5309;
        /**
         * From here on the fields have no blank lines between them, and values continue unbroken
         * at 5310 after the previous field's 5309.
         */
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5310;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 5311;
        public static final int TextAppearance_MaterialComponents_Tooltip = 5312;
        /**
         * The three TextAppearance_Test styles take 5313 to 5315 (NoTextSize, UsesDp, UsesSP).
         */
        public static final int TextAppearance_Test_NoTextSize = 5313;
        public static final int TextAppearance_Test_UsesDp = 5314;
        public static final int TextAppearance_Test_UsesSP = 5315;
        /**
         * The three TextAppearance_Widget_AppCompat styles take 5316 to 5318. Theme_AppCompat
         * starts right after, at 5319.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5316;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5317;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5318;
        /**
         * The 22 Theme_AppCompat styles take 5319 to 5340. Each DialogWhenLarge variant is written
         * before its Dialog_Alert and Dialog_MinWidth siblings because capital W sorts ahead of
         * the underscore, but it holds the higher number. For example, DayNight_DialogWhenLarge is
         * 5326, after Dialog_Alert 5324 and Dialog_MinWidth 5325.
         */
        public static final int Theme_AppCompat = 5319;
        public static final int Theme_AppCompat_CompactMenu = 5320;
        public static final int Theme_AppCompat_DayNight = 5321;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5322;
        public static final int Theme_AppCompat_DayNight_Dialog = 5323;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5326;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5324;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5325;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 5327;
        /**
         * Theme_AppCompat_Dialog (5328), DialogWhenLarge (5331), Dialog_Alert (5329) and
         * Dialog_MinWidth (5330) repeat the same pattern: written order W before underscore, value
         * order Alert and MinWidth first.
         */
        public static final int Theme_AppCompat_Dialog = 5328;
        public static final int Theme_AppCompat_DialogWhenLarge = 5331;
        public static final int Theme_AppCompat_Dialog_Alert = 5329;
        public static final int Theme_AppCompat_Dialog_MinWidth = 5330;
        public static final int Theme_AppCompat_Empty = 5332;
        public static final int Theme_AppCompat_Light = 5333;
        public static final int Theme_AppCompat_Light_DarkActionBar = 5334;
        public static final int Theme_AppCompat_Light_Dialog = 5335;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 5338;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 5336;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5337;
        public static final int Theme_AppCompat_Light_NoActionBar = 5339;
        public static final int Theme_AppCompat_NoActionBar = 5340;
        /**
         * The six Theme_Design styles take 5341 to 5346. The BottomSheetDialog and NoActionBar
         * variants follow the plain and Light bases.
         */
        public static final int Theme_Design = 5341;
        public static final int Theme_Design_BottomSheetDialog = 5342;
        public static final int Theme_Design_Light = 5343;
        public static final int Theme_Design_Light_BottomSheetDialog = 5344;
        public static final int Theme_Design_Light_NoActionBar = 5345;
        public static final int Theme_Design_NoActionBar = 5346;
        /**
         * The 24 Theme_Material3 styles take 5347 to 5370 in Dark, DayNight, DynamicColors and
         * Light blocks. Each DialogWhenLarge is again written early but numbered after its Dialog_
         * siblings, for example Dark_DialogWhenLarge at 5352.
         */
        public static final int Theme_Material3_Dark = 5347;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 5348;
        public static final int Theme_Material3_Dark_Dialog = 5349;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 5352;
        public static final int Theme_Material3_Dark_Dialog_Alert = 5350;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 5351;
        public static final int Theme_Material3_Dark_NoActionBar = 5353;
        public static final int Theme_Material3_DayNight = 5354;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 5355;
        public static final int Theme_Material3_DayNight_Dialog = 5356;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 5359;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 5357;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 5358;
        public static final int Theme_Material3_DayNight_NoActionBar = 5360;
        /**
         * The three Theme_Material3_DynamicColors styles take 5361 to 5363 (Dark, DayNight,
         * Light).
         */
        public static final int Theme_Material3_DynamicColors_Dark = 5361;
        public static final int Theme_Material3_DynamicColors_DayNight = 5362;
        public static final int Theme_Material3_DynamicColors_Light = 5363;
        public static final int Theme_Material3_Light = 5364;
        public static final int Theme_Material3_Light_BottomSheetDialog = 5365;
        public static final int Theme_Material3_Light_Dialog = 5366;
        public static final int Theme_Material3_Light_DialogWhenLarge = 5369;
        public static final int Theme_Material3_Light_Dialog_Alert = 5367;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 5368;
        public static final int Theme_Material3_Light_NoActionBar = 5370;
        /**
         * The 49 Theme_MaterialComponents styles take 5371 to 5419, and most variants have a
         * Bridge twin one above. For example, DayNight_DialogWhenLarge is 5388, written before
         * Dialog_Alert (5381) but numbered after Dialog_MinWidth_Bridge (5387).
         */
        public static final int Theme_MaterialComponents = 5371;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 5372;
        public static final int Theme_MaterialComponents_Bridge = 5373;
        public static final int Theme_MaterialComponents_CompactMenu = 5374;
        public static final int Theme_MaterialComponents_DayNight = 5375;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 5376;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 5377;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 5378;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 5379;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 5380;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 5388;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 5381;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 5382;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 5383;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 5384;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 5385;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 5386;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 5387;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 5389;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 5390;
        /**
         * Theme_MaterialComponents_Dialog (5391) to Dialog_MinWidth_Bridge (5398) hold consecutive
         * values, and DialogWhenLarge follows at 5399 though it is written second.
         */
        public static final int Theme_MaterialComponents_Dialog = 5391;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 5399;
        public static final int Theme_MaterialComponents_Dialog_Alert = 5392;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 5393;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 5394;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 5395;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5396;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 5397;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 5398;
        /**
         * The Theme_MaterialComponents_Light styles take 5400 to 5417. Light_DialogWhenLarge at
         * 5414 comes after Light_Dialog_MinWidth_Bridge at 5413.
         */
        public static final int Theme_MaterialComponents_Light = 5400;
        public static final int Theme_MaterialComponents_Light_BarSize = 5401;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5402;
        public static final int Theme_MaterialComponents_Light_Bridge = 5403;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 5404;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5405;
        public static final int Theme_MaterialComponents_Light_Dialog = 5406;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5414;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5407;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5408;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 5409;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 5410;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5411;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5412;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5413;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 5415;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 5416;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5417;
        public static final int Theme_MaterialComponents_NoActionBar = 5418;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5419;
        /**
         * The nine ThemeOverlay_AppCompat styles take 5420 to 5428, and
         * ThemeOverlay_Design_TextInputEditText follows at 5429.
         */
        public static final int ThemeOverlay_AppCompat = 5420;
        public static final int ThemeOverlay_AppCompat_ActionBar = 5421;
        public static final int ThemeOverlay_AppCompat_Dark = 5422;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5423;
        public static final int ThemeOverlay_AppCompat_DayNight = 5424;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5425;
        public static final int ThemeOverlay_AppCompat_Dialog = 5426;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5427;
        public static final int ThemeOverlay_AppCompat_Light = 5428;
        public static final int ThemeOverlay_Design_TextInputEditText = 5429;
        /**
         * The 48 ThemeOverlay_Material3 styles take 5430 to 5477, alphabetically from the plain
         * ThemeOverlay_Material3 to Toolbar_Surface.
         */
        public static final int ThemeOverlay_Material3 = 5430;
        public static final int ThemeOverlay_Material3_ActionBar = 5431;
        /**
         * The five ThemeOverlay_Material3_AutoCompleteTextView styles take 5432 to 5436. The
         * TextInputEditText overlays use the same FilledBox, Dense and OutlinedBox pattern at 5472
         * to 5476.
         */
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 5432;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 5433;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 5434;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 5435;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 5436;
        public static final int ThemeOverlay_Material3_BottomAppBar = 5437;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 5438;
        public static final int ThemeOverlay_Material3_Button = 5439;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 5440;
        public static final int ThemeOverlay_Material3_Button_TextButton = 5441;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 5442;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 5443;
        public static final int ThemeOverlay_Material3_Chip = 5444;
        public static final int ThemeOverlay_Material3_Chip_Assist = 5445;
        public static final int ThemeOverlay_Material3_Dark = 5446;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 5447;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 5448;
        public static final int ThemeOverlay_Material3_Dialog = 5449;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 5450;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 5451;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 5452;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 5453;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 5454;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 5455;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 5456;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 5457;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 5458;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 5459;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 5460;
        public static final int ThemeOverlay_Material3_Light = 5461;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 5462;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 5463;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 5464;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 5465;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 5466;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 5467;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 5468;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 5469;
        public static final int ThemeOverlay_Material3_NavigationView = 5470;
        public static final int ThemeOverlay_Material3_Snackbar = 5471;
        public static final int ThemeOverlay_Material3_TextInputEditText = 5472;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 5473;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 5474;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 5475;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 5476;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 5477;
        /**
         * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon sits alone at 5478, between the
         * Material3 and MaterialComponents overlay blocks.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 5478;
        /**
         * The 40 ThemeOverlay_MaterialComponents styles take 5479 to 5518, from the plain overlay
         * to Toolbar_Surface.
         */
        public static final int ThemeOverlay_MaterialComponents = 5479;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 5480;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 5481;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 5482;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 5483;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 5484;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5485;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5486;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5487;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 5488;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 5489;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 5490;
        public static final int ThemeOverlay_MaterialComponents_Dark = 5491;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 5492;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 5493;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 5494;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 5495;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5496;
        public static final int ThemeOverlay_MaterialComponents_Light = 5497;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5498;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5499;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 5500;
        /**
         * The five MaterialAlertDialog_Picker_Date overlays take 5501 to 5505 (the plain one,
         * Calendar, Header_Text, Header_Text_Day, Spinner).
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 5501;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 5502;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 5503;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 5504;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 5505;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 5506;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 5507;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5508;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5509;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5510;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5511;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5512;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 5513;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 5514;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 5515;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 5516;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 5517;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 5518;
        /**
         * ThemeOverlay_Slider is 5519 and ThemeOverlayColorAccentRed is 5520. Under ASCII order
         * the capital C would place the second ahead of every ThemeOverlay_ name, but here it is
         * written and numbered after them.
         */
        public static final int ThemeOverlay_Slider = 5519;
        public static final int ThemeOverlayColorAccentRed = 5520;
        public static final int ThinTextFont = 5521;
        public static final int TooltipStyle = 5522;
        /**
         * WalletDetailsButton (5523) and WalletDetailsTextAppearance (5524) sit between
         * TooltipStyle (5522) and the first Widget_ style.
         */
        public static final int WalletDetailsButton = 5523;
        public static final int WalletDetailsTextAppearance = 5524;
        /**
         * The 73 Widget_AppCompat styles take 5525 to 5597. Widget_AppCompat_ButtonBar (5542) and
         * ButtonBar_AlertDialog (5543) are written before Button_Borderless (5537) because capital
         * B sorts ahead of the underscore, but they are numbered after the Button_ styles.
         */
        public static final int Widget_AppCompat_ActionBar = 5525;
        public static final int Widget_AppCompat_ActionBar_Solid = 5526;
        public static final int Widget_AppCompat_ActionBar_TabBar = 5527;
        public static final int Widget_AppCompat_ActionBar_TabText = 5528;
        public static final int Widget_AppCompat_ActionBar_TabView = 5529;
        public static final int Widget_AppCompat_ActionButton = 5530;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 5531;
        public static final int Widget_AppCompat_ActionButton_Overflow = 5532;
        public static final int Widget_AppCompat_ActionMode = 5533;
        public static final int Widget_AppCompat_ActivityChooserView = 5534;
        public static final int Widget_AppCompat_AutoCompleteTextView = 5535;
        public static final int Widget_AppCompat_Button = 5536;
        public static final int Widget_AppCompat_ButtonBar = 5542;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5543;
        public static final int Widget_AppCompat_Button_Borderless = 5537;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5538;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5539;
        public static final int Widget_AppCompat_Button_Colored = 5540;
        public static final int Widget_AppCompat_Button_Small = 5541;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5544;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5545;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5546;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5547;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5548;
        public static final int Widget_AppCompat_EditText = 5549;
        public static final int Widget_AppCompat_ImageButton = 5550;
        /**
         * The Widget_AppCompat_Light styles take 5551 to 5572, from Light_ActionBar to
         * Light_Spinner_DropDown_ActionBar, each Inverse variant one above its base.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 5551;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5552;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5553;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5554;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5555;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5556;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5557;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5558;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5559;
        public static final int Widget_AppCompat_Light_ActionButton = 5560;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5561;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5562;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5563;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 5564;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5565;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5566;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 5567;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 5568;
        public static final int Widget_AppCompat_Light_PopupMenu = 5569;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5570;
        public static final int Widget_AppCompat_Light_SearchView = 5571;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5572;
        public static final int Widget_AppCompat_ListMenuView = 5573;
        public static final int Widget_AppCompat_ListPopupWindow = 5574;
        public static final int Widget_AppCompat_ListView = 5575;
        public static final int Widget_AppCompat_ListView_DropDown = 5576;
        public static final int Widget_AppCompat_ListView_Menu = 5577;
        public static final int Widget_AppCompat_PopupMenu = 5578;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 5579;
        public static final int Widget_AppCompat_PopupWindow = 5580;
        public static final int Widget_AppCompat_ProgressBar = 5581;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5582;
        public static final int Widget_AppCompat_RatingBar = 5583;
        public static final int Widget_AppCompat_RatingBar_Indicator = 5584;
        public static final int Widget_AppCompat_RatingBar_Small = 5585;
        public static final int Widget_AppCompat_SearchView = 5586;
        public static final int Widget_AppCompat_SearchView_ActionBar = 5587;
        public static final int Widget_AppCompat_SeekBar = 5588;
        public static final int Widget_AppCompat_SeekBar_Discrete = 5589;
        public static final int Widget_AppCompat_Spinner = 5590;
        public static final int Widget_AppCompat_Spinner_DropDown = 5591;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5592;
    /**
     * From here the equals sign has no surrounding spaces. This is formatting only, and values
     * keep rising by one from the previous 5592.
     */
    public static final int Widget_AppCompat_Spinner_Underlined=5593;
    public static final int Widget_AppCompat_TextView=5594;
    public static final int Widget_AppCompat_TextView_SpinnerItem=5595;
    public static final int Widget_AppCompat_Toolbar=5596;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=5597;
    /**
     * The two Widget_Compat_Notification styles are 5598 and 5599. The eleven Widget_Design styles
     * take 5600 to 5610.
     */
    public static final int Widget_Compat_NotificationActionContainer=5598;
    public static final int Widget_Compat_NotificationActionText=5599;
    public static final int Widget_Design_AppBarLayout=5600;
    public static final int Widget_Design_BottomNavigationView=5601;
    public static final int Widget_Design_BottomSheet_Modal=5602;
    public static final int Widget_Design_CollapsingToolbar=5603;
    public static final int Widget_Design_FloatingActionButton=5604;
    public static final int Widget_Design_NavigationView=5605;
    public static final int Widget_Design_ScrimInsetsFrameLayout=5606;
    public static final int Widget_Design_Snackbar=5607;
    public static final int Widget_Design_TabLayout=5608;
    public static final int Widget_Design_TextInputEditText=5609;
    public static final int Widget_Design_TextInputLayout=5610;
    /**
     * The 136 Widget_Material3 styles take 5611 to 5746, alphabetically from ActionBar_Solid to
     * Tooltip.
     */
    public static final int Widget_Material3_ActionBar_Solid=5611;
    public static final int Widget_Material3_ActionMode=5612;
    public static final int Widget_Material3_AppBarLayout=5613;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=5614;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=5615;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=5616;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=5617;
    public static final int Widget_Material3_Badge=5618;
    public static final int Widget_Material3_BottomAppBar=5619;
    public static final int Widget_Material3_BottomNavigationView=5620;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=5621;
    public static final int Widget_Material3_BottomSheet=5622;
    public static final int Widget_Material3_BottomSheet_Modal=5623;
    /**
     * The 15 Widget_Material3_Button styles take 5624 to 5639. For example,
     * TextButton_Dialog_Flush is 5633, two above TextButton at 5631.
     */
    public static final int Widget_Material3_Button=5624;
    public static final int Widget_Material3_Button_ElevatedButton=5625;
    public static final int Widget_Material3_Button_ElevatedButton_Icon=5626;
    public static final int Widget_Material3_Button_Icon=5627;
    public static final int Widget_Material3_Button_IconButton=5628;
    public static final int Widget_Material3_Button_OutlinedButton=5629;
    public static final int Widget_Material3_Button_OutlinedButton_Icon=5630;
    public static final int Widget_Material3_Button_TextButton=5631;
    public static final int Widget_Material3_Button_TextButton_Dialog=5632;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=5633;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=5634;
    public static final int Widget_Material3_Button_TextButton_Icon=5635;
    public static final int Widget_Material3_Button_TextButton_Snackbar=5636;
    public static final int Widget_Material3_Button_TonalButton=5637;
    public static final int Widget_Material3_Button_TonalButton_Icon=5638;
    public static final int Widget_Material3_Button_UnelevatedButton=5639;
    public static final int Widget_Material3_CardView_Elevated=5640;
    public static final int Widget_Material3_CardView_Filled=5641;
    public static final int Widget_Material3_CardView_Outlined=5642;
    public static final int Widget_Material3_CheckedTextView=5643;
    /**
     * The ten Widget_Material3_Chip styles take 5644 to 5653, each type paired with an Elevated
     * variant one above. ChipGroup follows at 5654.
     */
    public static final int Widget_Material3_Chip_Assist=5644;
    public static final int Widget_Material3_Chip_Assist_Elevated=5645;
    public static final int Widget_Material3_Chip_Filter=5646;
    public static final int Widget_Material3_Chip_Filter_Elevated=5647;
    public static final int Widget_Material3_Chip_Input=5648;
    public static final int Widget_Material3_Chip_Input_Elevated=5649;
    public static final int Widget_Material3_Chip_Input_Icon=5650;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated=5651;
    public static final int Widget_Material3_Chip_Suggestion=5652;
    public static final int Widget_Material3_Chip_Suggestion_Elevated=5653;
    public static final int Widget_Material3_ChipGroup=5654;
    public static final int Widget_Material3_CircularProgressIndicator=5655;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=5656;
    public static final int Widget_Material3_CircularProgressIndicator_Medium=5657;
    public static final int Widget_Material3_CircularProgressIndicator_Small=5658;
    public static final int Widget_Material3_CollapsingToolbar=5659;
    public static final int Widget_Material3_CollapsingToolbar_Large=5660;
    public static final int Widget_Material3_CollapsingToolbar_Medium=5661;
    public static final int Widget_Material3_CompoundButton_CheckBox=5662;
    public static final int Widget_Material3_CompoundButton_RadioButton=5663;
    public static final int Widget_Material3_CompoundButton_Switch=5664;
    public static final int Widget_Material3_DrawerLayout=5665;
    /**
     * The Widget_Material3 floating action buttons take 5666 to 5681: the Extended Icon and plain
     * sets first, then Large and regular, each in Primary, Secondary, Surface, Tertiary order.
     */
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=5666;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=5667;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=5668;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=5669;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=5670;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=5671;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=5672;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=5673;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary=5674;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary=5675;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface=5676;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=5677;
    public static final int Widget_Material3_FloatingActionButton_Primary=5678;
    public static final int Widget_Material3_FloatingActionButton_Secondary=5679;
    public static final int Widget_Material3_FloatingActionButton_Surface=5680;
    public static final int Widget_Material3_FloatingActionButton_Tertiary=5681;
    public static final int Widget_Material3_Light_ActionBar_Solid=5682;
    public static final int Widget_Material3_LinearProgressIndicator=5683;
    /**
     * The 22 Widget_Material3_MaterialCalendar styles take 5684 to 5705, from the plain calendar
     * to YearNavigationButton.
     */
    public static final int Widget_Material3_MaterialCalendar=5684;
    public static final int Widget_Material3_MaterialCalendar_Day=5685;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid=5686;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected=5687;
    public static final int Widget_Material3_MaterialCalendar_Day_Today=5688;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=5689;
    public static final int Widget_Material3_MaterialCalendar_DayTextView=5690;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen=5691;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=5692;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider=5693;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout=5694;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection=5695;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=5696;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle=5697;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=5698;
    public static final int Widget_Material3_MaterialCalendar_Item=5699;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=5700;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView=5701;
    public static final int Widget_Material3_MaterialCalendar_Year=5702;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected=5703;
    public static final int Widget_Material3_MaterialCalendar_Year_Today=5704;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=5705;
    public static final int Widget_Material3_MaterialDivider=5706;
    public static final int Widget_Material3_MaterialDivider_Heavy=5707;
    /**
     * The nine Widget_Material3_MaterialTimePicker styles take 5708 to 5716.
     */
    public static final int Widget_Material3_MaterialTimePicker=5708;
    public static final int Widget_Material3_MaterialTimePicker_Button=5709;
    public static final int Widget_Material3_MaterialTimePicker_Clock=5710;
    public static final int Widget_Material3_MaterialTimePicker_Display=5711;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider=5712;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=5713;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=5714;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=5715;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton=5716;
    public static final int Widget_Material3_NavigationRailView=5717;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator=5718;
    public static final int Widget_Material3_NavigationView=5719;
    public static final int Widget_Material3_PopupMenu=5720;
    public static final int Widget_Material3_PopupMenu_ContextMenu=5721;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow=5722;
    public static final int Widget_Material3_PopupMenu_Overflow=5723;
    public static final int Widget_Material3_Slider=5724;
    public static final int Widget_Material3_Snackbar=5725;
    public static final int Widget_Material3_Snackbar_FullWidth=5726;
    public static final int Widget_Material3_Snackbar_TextView=5727;
    public static final int Widget_Material3_TabLayout=5728;
    public static final int Widget_Material3_TabLayout_OnSurface=5729;
    public static final int Widget_Material3_TabLayout_Secondary=5730;
    public static final int Widget_Material3_TextInputEditText_FilledBox=5731;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=5732;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox=5733;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=5734;
    /**
     * The eight Widget_Material3_TextInputLayout styles take 5735 to 5742, FilledBox and
     * OutlinedBox each with Dense and ExposedDropdownMenu combinations.
     */
    public static final int Widget_Material3_TextInputLayout_FilledBox=5735;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=5736;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5737;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=5738;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox=5739;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=5740;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5741;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5742;
    public static final int Widget_Material3_Toolbar=5743;
    public static final int Widget_Material3_Toolbar_OnSurface=5744;
    public static final int Widget_Material3_Toolbar_Surface=5745;
    public static final int Widget_Material3_Tooltip=5746;
    /**
     * The 125 Widget_MaterialComponents styles take 5747 to 5871, alphabetically from
     * ActionBar_Primary to Tooltip.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=5747;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=5748;
    public static final int Widget_MaterialComponents_ActionBar_Solid=5749;
    public static final int Widget_MaterialComponents_ActionBar_Surface=5750;
    public static final int Widget_MaterialComponents_ActionMode=5751;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=5752;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=5753;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=5754;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=5755;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5756;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=5757;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5758;
    public static final int Widget_MaterialComponents_Badge=5759;
    public static final int Widget_MaterialComponents_BottomAppBar=5760;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=5761;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=5762;
    public static final int Widget_MaterialComponents_BottomNavigationView=5763;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=5764;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=5765;
    public static final int Widget_MaterialComponents_BottomSheet=5766;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=5767;
    public static final int Widget_MaterialComponents_Button=5768;
    public static final int Widget_MaterialComponents_Button_Icon=5769;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=5770;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=5771;
    public static final int Widget_MaterialComponents_Button_TextButton=5772;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=5773;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=5774;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=5775;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=5776;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=5777;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=5778;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=5779;
    public static final int Widget_MaterialComponents_CardView=5780;
    public static final int Widget_MaterialComponents_CheckedTextView=5781;
    public static final int Widget_MaterialComponents_Chip_Action=5782;
    public static final int Widget_MaterialComponents_Chip_Choice=5783;
    public static final int Widget_MaterialComponents_Chip_Entry=5784;
    public static final int Widget_MaterialComponents_Chip_Filter=5785;
    public static final int Widget_MaterialComponents_ChipGroup=5786;
    public static final int Widget_MaterialComponents_CircularProgressIndicator=5787;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=5788;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=5789;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=5790;
    public static final int Widget_MaterialComponents_CollapsingToolbar=5791;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=5792;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=5793;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=5794;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=5795;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=5796;
    public static final int Widget_MaterialComponents_FloatingActionButton=5797;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=5798;
    public static final int Widget_MaterialComponents_LinearProgressIndicator=5799;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=5800;
    /**
     * The 23 Widget_MaterialComponents_MaterialCalendar styles take 5801 to 5823.
     * HeaderConfirmButton at 5810 has no counterpart in the Material3 calendar set.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar=5801;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=5802;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=5803;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=5804;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=5805;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=5806;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5807;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=5808;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=5809;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=5810;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=5811;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=5812;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=5813;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=5814;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=5815;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=5816;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=5817;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=5818;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=5819;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=5820;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=5821;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=5822;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=5823;
    public static final int Widget_MaterialComponents_MaterialDivider=5824;
    public static final int Widget_MaterialComponents_NavigationRailView=5825;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=5826;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=5827;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact=5828;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=5829;
    public static final int Widget_MaterialComponents_NavigationView=5830;
    public static final int Widget_MaterialComponents_PopupMenu=5831;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=5832;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=5833;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=5834;
    public static final int Widget_MaterialComponents_ProgressIndicator=5835;
    public static final int Widget_MaterialComponents_ShapeableImageView=5836;
    public static final int Widget_MaterialComponents_Slider=5837;
    public static final int Widget_MaterialComponents_Snackbar=5838;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=5839;
    public static final int Widget_MaterialComponents_Snackbar_TextView=5840;
    public static final int Widget_MaterialComponents_TabLayout=5841;
    public static final int Widget_MaterialComponents_TabLayout_Colored=5842;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=5843;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=5844;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=5845;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=5846;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5847;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5848;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5849;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5850;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5851;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5852;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5853;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5854;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5855;
    public static final int Widget_MaterialComponents_TextView=5856;
    /**
     * The ten Widget_MaterialComponents_TimePicker styles take 5857 to 5866, ending with
     * ImageButton_ShapeAppearance.
     */
    public static final int Widget_MaterialComponents_TimePicker=5857;
    public static final int Widget_MaterialComponents_TimePicker_Button=5858;
    public static final int Widget_MaterialComponents_TimePicker_Clock=5859;
    public static final int Widget_MaterialComponents_TimePicker_Display=5860;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider=5861;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=5862;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=5863;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=5864;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=5865;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=5866;
    public static final int Widget_MaterialComponents_Toolbar=5867;
    public static final int Widget_MaterialComponents_Toolbar_Primary=5868;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5869;
    public static final int Widget_MaterialComponents_Toolbar_Surface=5870;
    public static final int Widget_MaterialComponents_Tooltip=5871;
    /**
     * Widget_Support_CoordinatorLayout (5872) is followed by the two lowercase-named styles,
     * simpletooltip_default (5873) and zxing_CaptureTheme (5874). Lowercase letters sort after
     * uppercase, so these come last both in writing and in value, and 5874 is the largest style
     * value.
     */
    public static final int Widget_Support_CoordinatorLayout=5872;
    public static final int simpletooltip_default=5873;
    public static final int zxing_CaptureTheme=5874;
    }

    /**
     * The 41 anim fields take 1 to 41, one apart in alphabetical order. These are the smallest
     * values in R2.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12, covering fade, grow, popup, shrink, slide and
         * tooltip pairs.
         */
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
        /**
         * bounce at 13 sits alone between the abc_ and btn_ fields.
         */
        public static final int bounce = 13;
        /**
         * The twelve btn_ animations take 14 to 25. The six checkbox entries come first (14 to
         * 19), then the six radio entries (20 to 25), each split into to_off and to_on sets.
         */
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
        /**
         * The design_ animations take 26 to 29 (bottom sheet and snackbar in and out), and the
         * seven fragment_ animations take 30 to 36.
         */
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
        /**
         * The three mtrl_ animations take 37 to 39. The last two fade fields take 40 and 41.
         */
        public static final int mtrl_bottom_sheet_slide_in = 37;
        public static final int mtrl_bottom_sheet_slide_out = 38;
        public static final int mtrl_card_lowers_interpolator = 39;
        public static final int onesignal_fade_in = 40;
        public static final int onesignal_fade_out = 41;
    }

    /**
     * The two array fields are 42 and 43, continuing directly from anim's last value of 41.
     */
    public static final class array {
        public static final int material_calendar_day_abbreviations_array = 42;
        public static final int material_calendar_months_array = 43;
    }

    /**
     * The attr fields take 937 to 1231, 295 fields in alphabetical order, each one above the field
     * written before it. For example, textAppearanceBody1 is 937 plus 125, giving 1062. Names here
     * often match suffixes of styleable fields, but the numbers never line up by one fixed offset.
     */
    public static final class attr {
        /**
         * shapeAppearanceMediumComponent (937), shapeAppearanceOverlay (938) and
         * shapeAppearanceSmallComponent (939) open the class. attr.shapeAppearanceOverlay is
         * separate from the many styleable shapeAppearanceOverlay fields.
         */
        public static final int shapeAppearanceMediumComponent = 937;
        public static final int shapeAppearanceOverlay = 938;
        public static final int shapeAppearanceSmallComponent = 939;
        public static final int shortcutMatchRequired = 940;
        /**
         * The show-prefixed attrs take 941 to 948. showAsAction (942), showDividers (944) and
         * showText (947) have styleable namesakes at 7079, 6928 and 7387.
         */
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
        /**
         * sizePercent (955) sits just before the 19 slider attrs, sliderAnimationDuration 956 to
         * sliderStartAutoCycle 974, which match the SliderView_ styleable fields one for one.
         */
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
        /**
         * sliderStyle (975) is followed by the three snackbar style attrs at 976 to 978.
         */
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
         * The six state_ attrs take 993 to 998 (above_anchor, collapsed, collapsible, dragged,
         * liftable, lifted).
         */
        public static final int state_above_anchor = 993;
        public static final int state_collapsed = 994;
        public static final int state_collapsible = 995;
        public static final int state_dragged = 996;
        public static final int state_liftable = 997;
        public static final int state_lifted = 998;
        /**
         * The three status bar attrs take 999 to 1001. statusBarScrim (1001) differs from
         * CollapsingToolbarLayout_statusBarScrim (0x1888).
         */
        public static final int statusBarBackground = 999;
        public static final int statusBarForeground = 1000;
        public static final int statusBarScrim = 1001;
        /**
         * The four stepperPadding attrs take 1002 to 1005 in Bottom, Left, Right, Top order,
         * matching the QuantityStepper styleable order at 7213 to 7216.
         */
        public static final int stepperPaddingBottom = 1002;
        public static final int stepperPaddingLeft = 1003;
        public static final int stepperPaddingRight = 1004;
        public static final int stepperPaddingTop = 1005;
        /**
         * strokeColor (1006) and strokeWidth (1007) are single attr values. Several styleable
         * groups carry their own strokeColor and strokeWidth fields with other numbers.
         */
        public static final int strokeColor = 1006;
        public static final int strokeWidth = 1007;
        public static final int subMenuArrow = 1008;
        public static final int subheaderColor = 1009;
        public static final int subheaderInsetEnd = 1010;
        public static final int subheaderInsetStart = 1011;
        public static final int subheaderTextAppearance = 1012;
        public static final int submitBackground = 1013;
        public static final int subsectionSeparator = 1014;
        /**
         * The subtitle attrs take 1015 to 1019 (subtitle, Centered, TextAppearance, TextColor,
         * TextStyle). subtitleTextStyle has no Toolbar_ styleable twin.
         */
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
        /**
         * The 28 tab attrs take 1029 to 1056. They include tabSecondaryStyle (1051) and tabStyle
         * (1053), which the TabLayout styleable group does not have, so the two numberings drift
         * apart by one after each.
         */
        public static final int tabBackground = 1029;
        public static final int tabContentStart = 1030;
        public static final int tabGravity = 1031;
        public static final int tabIconTint = 1032;
        public static final int tabIconTintMode = 1033;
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
        public static final int telltales_tailColor = 1058;
        public static final int telltales_tailScale = 1059;
        public static final int telltales_velocityMode = 1060;
        /**
         * textAllCaps (1061) precedes the 37 textAppearance attrs, 1062 to 1098, which run
         * alphabetically from Body1 to TitleSmall. For example, textAppearanceHeadline6 is 1062
         * plus 15, giving 1077.
         */
        public static final int textAllCaps = 1061;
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
        /**
         * The eight textInput attrs take 1102 to 1109, and textInputLayoutFocusedRectEnabled at
         * 1105 sits among the box style attrs.
         */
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
        /**
         * theme (1112) and themeLineHeight (1113) are followed by thickness at 1114.
         */
        public static final int theme = 1112;
        public static final int themeLineHeight = 1113;
        public static final int thickness = 1114;
        /**
         * The eight thumb attrs take 1115 to 1122. thumbTextPadding (1120) falls alphabetically
         * between thumbStrokeWidth and thumbTint.
         */
        public static final int thumbColor = 1115;
        public static final int thumbElevation = 1116;
        public static final int thumbRadius = 1117;
        public static final int thumbStrokeColor = 1118;
        public static final int thumbStrokeWidth = 1119;
        public static final int thumbTextPadding = 1120;
        public static final int thumbTint = 1121;
        public static final int thumbTintMode = 1122;
        /**
         * The seven tick attrs take 1123 to 1129 (tickColor, Active, Inactive, tickMark,
         * tickMarkTint, tickMarkTintMode, tickVisible).
         */
        public static final int tickColor = 1123;
        public static final int tickColorActive = 1124;
        public static final int tickColorInactive = 1125;
        public static final int tickMark = 1126;
        public static final int tickMarkTint = 1127;
        public static final int tickMarkTintMode = 1128;
        public static final int tickVisible = 1129;
        /**
         * tint (1130) and tintMode (1131) come just before the 14 title attrs, 1132 to 1145.
         */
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
        /**
         * titleMargins (1141) and titleMargin (1136) are again separate values, five apart, with
         * the four side margins between them.
         */
        public static final int titleMargins = 1141;
        public static final int titlePositionInterpolator = 1142;
        public static final int titleTextAppearance = 1143;
        public static final int titleTextColor = 1144;
        public static final int titleTextStyle = 1145;
        public static final int toAddressesSection = 1146;
        public static final int todayLabelColor = 1147;
        /**
         * toolbarId (1148) through toolbarSurfaceStyle (1151) are followed by the four tooltip
         * attrs at 1152 to 1155.
         */
        public static final int toolbarId = 1148;
        public static final int toolbarNavigationButtonStyle = 1149;
        public static final int toolbarStyle = 1150;
        public static final int toolbarSurfaceStyle = 1151;
        public static final int tooltipForegroundColor = 1152;
        public static final int tooltipFrameBackground = 1153;
        public static final int tooltipStyle = 1154;
        public static final int tooltipText = 1155;
        public static final int topInsetScrimEnabled = 1156;
        /**
         * The three touch attrs take 1157 to 1159, matching OnSwipe's last three styleable names.
         */
        public static final int touchAnchorId = 1157;
        public static final int touchAnchorSide = 1158;
        public static final int touchRegionId = 1159;
        /**
         * The nine track attrs take 1160 to 1168, including trackCornerRadius and trackThickness,
         * which the Slider styleable group lacks.
         */
        public static final int track = 1160;
        public static final int trackColor = 1161;
        public static final int trackColorActive = 1162;
        public static final int trackColorInactive = 1163;
        public static final int trackCornerRadius = 1164;
        public static final int trackHeight = 1165;
        public static final int trackThickness = 1166;
        public static final int trackTint = 1167;
        public static final int trackTintMode = 1168;
        /**
         * The five transition attrs take 1169 to 1173. The three trigger attrs follow at 1174 to
         * 1176.
         */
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
        /**
         * value (1185) and values (1186) are adjacent and differ by one letter, so a typo silently
         * picks the other number.
         */
        public static final int value = 1185;
        public static final int values = 1186;
        public static final int verticalOffset = 1187;
        public static final int verticalOffsetWithText = 1188;
        public static final int viewAspectRatio = 1189;
        public static final int viewInflaterClass = 1190;
        public static final int visibilityMode = 1191;
        public static final int voiceIcon = 1192;
        /**
         * warmth (1193) precedes the five wave attrs at 1194 to 1198.
         */
        public static final int warmth = 1193;
        public static final int waveDecay = 1194;
        public static final int waveOffset = 1195;
        public static final int wavePeriod = 1196;
        public static final int waveShape = 1197;
        public static final int waveVariesBy = 1198;
        /**
         * The ten window attrs take 1199 to 1208, from windowActionBar to windowNoTitle.
         */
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
        /**
         * The three year style attrs take 1209 to 1211.
         */
        public static final int yearSelectedStyle = 1209;
        public static final int yearStyle = 1210;
        public static final int yearTodayStyle = 1211;
        /**
         * The ten zoomage_ attrs take 1212 to 1221, alphabetically from animateOnReset to
         * zoomable.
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
        /**
         * The ten zxing_ attrs take 1222 to 1231. zxing_viewfinder_mask at 1231 is the last and
         * largest attr value.
         */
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
