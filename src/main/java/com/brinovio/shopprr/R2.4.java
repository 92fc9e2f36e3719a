package com.brinovio.shopprr;

/**
 * Holds style identifiers as int constants, grouped in nested classes. Each field is static final
 * and initialised with a literal, so it is a compile-time constant. Java copies such values into
 * any class that reads them when that class is compiled. Changing a number here therefore has no
 * effect on already compiled callers until they are recompiled too.
 */
public final class R2 {

  /**
   * Style identifiers, one per name, covering every value from 5009 to 5309 exactly once. That
   * makes 301 entries with no gaps and no repeats. A new entry needs a number outside that range,
   * or every later value must shift. Because the values are constants, callers can use them as
   * case labels. Two equal values in one switch would then fail to compile.
   */
  public static final class style {
    /**
     * Lowest value in this class. Nothing shown reads the numbers as a range, so code should
     * compare against the named field rather than assume 5009 is a lower bound.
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

    public static final int BlackTextFont = 5019;

    public static final int BoldTextFont = 5020;

    public static final int BottomNavigationView = 5021;

    public static final int CardView = 5022;

    public static final int CardView_Dark = 5023;

    public static final int CardView_Light = 5024;

    public static final int CircleImageView = 5025;

    public static final int CustomEditText = 5026;

    public static final int EmptyTheme = 5027;

    public static final int ExpandedTitleTextAppearance = 5028;

    public static final int ExpandedTitleTextAppearanceGrey = 5029;

    public static final int FilterRadioButtonStyle = 5030;

    public static final int HeavyTextFont = 5031;

    public static final int LightTextFont = 5032;

    public static final int MaterialAlertDialog_Material3 = 5033;

    public static final int MaterialAlertDialog_Material3_Body_Text = 5034;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 5035;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 5036;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 5037;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 5038;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 5039;

    public static final int MaterialAlertDialog_Material3_Title_Text = 5040;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 5041;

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

    public static final int MyCustomTextAppearance = 5054;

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

    /**
     * Last entry in the first run, 5009 to 5089. The next field in the listing does not take 5090.
     * It jumps to 5119, and 5090 comes back further down.
     */
    public static final int SemiBoldTextFont = 5089;

    /**
     * The declared order and the numeric order differ from here. The fields from this one down to
     * TopRightDifferentCornerSize hold 5119 to 5139, yet they are listed before the entries
     * holding 5090 to 5118. Reading the list top to bottom does not give ascending numbers. Code
     * that sorts, bisects or iterates these values must sort by the numbers themselves, not by
     * position in the file.
     */
    public static final int ShapeAppearanceOverlay = 5119;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5120;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 5121;

    public static final int ShapeAppearanceOverlay_Cut = 5122;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5123;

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

    /**
     * Highest value of the out-of-order run, 5139. The following field drops back to 5090.
     */
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5139;

    /**
     * Starts the run 5090 to 5118, which fills the gap left between 5089 and 5119. The full range
     * stays contiguous only because this run and the one above together cover 5090 to 5139 exactly
     * once.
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

    /**
     * Closes the 5090 to 5118 run. The next field continues at 5140, one past the end of the run
     * declared earlier (5139).
     */
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 5118;

    /**
     * From here, numbers rise by one per field in declared order, up to 5309. The only exception
     * is the block of Test-prefixed entries a little further down.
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
     * Last entry before the Test-prefixed block. The block stays in numeric order, 5179 to 5189,
     * even though names with an underscore after "Test" are listed ahead of names without one.
     */
    public static final int SliderStyle = 5178;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5179;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5180;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5181;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5182;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5183;

    /**
     * Continues at 5184, directly after the underscore-separated Test entries at 5179 to 5183.
     * Numeric order still matches declared order here. The name order is not plain alphabetical,
     * so alphabetical position cannot be used to predict a value.
     */
    public static final int TestStyleWithLineHeight = 5184;

    public static final int TestStyleWithLineHeightAppearance = 5185;

    public static final int TestStyleWithThemeLineHeightAttribute = 5186;

    public static final int TestStyleWithoutLineHeight = 5187;

    public static final int TestThemeWithLineHeight = 5188;

    public static final int TestThemeWithLineHeightDisabled = 5189;

    /**
     * Begins the longest unbroken ascending run, 5190 to 5309. In this run, subtracting 5190 from
     * a value gives its offset in the run. For example, TextAppearance_AppCompat_Body1 = 5192 sits
     * at offset 2. That holds only while no field is inserted in the middle.
     */
    public static final int TextAppearance = 5190;

    public static final int TextAppearance_AppCompat = 5191;

    public static final int TextAppearance_AppCompat_Body1 = 5192;

    public static final int TextAppearance_AppCompat_Body2 = 5193;

    public static final int TextAppearance_AppCompat_Button = 5194;

    public static final int TextAppearance_AppCompat_Caption = 5195;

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

    /**
     * Highest value in the class, 5309. Any addition past this point keeps the values unique only
     * if it uses 5310 or above.
     */
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 5309;
  }
}
