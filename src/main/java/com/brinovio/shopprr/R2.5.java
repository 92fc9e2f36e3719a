package com.brinovio.shopprr;

/**
 * Holder class for integer style constants. Every field is a static final int initialised with a
 * literal, so each is a compile-time constant. It can therefore appear in a switch case label or
 * an annotation argument, where a non-constant field would not compile.
 */
public final class R2 {

    /**
     * Lower-case nested class name, so call sites read as R2.style.Name. Renaming it breaks every
     * such reference.
     */
    public static final class style {
        /**
         * The values here run from 5310 to 5592 with no gap and no repeat. That is 283 fields for
         * 283 numbers (5592 - 5310 + 1 = 283). Code may compare or switch on these ints, so two
         * fields sharing one value would make them indistinguishable.
         */
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5310;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 5311;
        public static final int TextAppearance_MaterialComponents_Tooltip = 5312;
        public static final int TextAppearance_Test_NoTextSize = 5313;
        public static final int TextAppearance_Test_UsesDp = 5314;
        public static final int TextAppearance_Test_UsesSP = 5315;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5316;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5317;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5318;
        public static final int Theme_AppCompat = 5319;
        public static final int Theme_AppCompat_CompactMenu = 5320;
        public static final int Theme_AppCompat_DayNight = 5321;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5322;
        public static final int Theme_AppCompat_DayNight_Dialog = 5323;
        /**
         * The order of declaration is not the order of the values. DialogWhenLarge is 5326, which
         * is after Dialog_Alert (5324) and Dialog_MinWidth (5325) even though it is declared
         * before them. Do not work out or reassign a value from its position in this list.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5326;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5324;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5325;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 5327;
        public static final int Theme_AppCompat_Dialog = 5328;
        /**
         * Same pattern as the DayNight group. Dialog is 5328, Dialog_Alert 5329 and
         * Dialog_MinWidth 5330, then DialogWhenLarge 5331.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 5331;
        public static final int Theme_AppCompat_Dialog_Alert = 5329;
        public static final int Theme_AppCompat_Dialog_MinWidth = 5330;
        public static final int Theme_AppCompat_Empty = 5332;
        public static final int Theme_AppCompat_Light = 5333;
        public static final int Theme_AppCompat_Light_DarkActionBar = 5334;
        public static final int Theme_AppCompat_Light_Dialog = 5335;
        /**
         * Light group follows the same numbering. Dialog 5335, Dialog_Alert 5336, Dialog_MinWidth
         * 5337, DialogWhenLarge 5338.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 5338;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 5336;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5337;
        public static final int Theme_AppCompat_Light_NoActionBar = 5339;
        public static final int Theme_AppCompat_NoActionBar = 5340;
        public static final int Theme_Design = 5341;
        public static final int Theme_Design_BottomSheetDialog = 5342;
        public static final int Theme_Design_Light = 5343;
        public static final int Theme_Design_Light_BottomSheetDialog = 5344;
        public static final int Theme_Design_Light_NoActionBar = 5345;
        public static final int Theme_Design_NoActionBar = 5346;
        public static final int Theme_Material3_Dark = 5347;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 5348;
        public static final int Theme_Material3_Dark_Dialog = 5349;
        /**
         * The Material3 Dark, DayNight and Light groups each number Dialog, Dialog_Alert and
         * Dialog_MinWidth first. DialogWhenLarge comes last, for example 5349, 5350, 5351 and then
         * 5352 here.
         */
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
        /**
         * DialogWhenLarge (5388) comes after all eight Dialog_* entries, 5380 through 5387.
         * Inserting a new Dialog_* style shifts it again.
         */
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
        public static final int Theme_MaterialComponents_Dialog = 5391;
        /**
         * Gets the last number of its group, 5399, after Dialog_* values 5391 to 5398.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 5399;
        public static final int Theme_MaterialComponents_Dialog_Alert = 5392;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 5393;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 5394;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 5395;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5396;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 5397;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 5398;
        public static final int Theme_MaterialComponents_Light = 5400;
        public static final int Theme_MaterialComponents_Light_BarSize = 5401;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5402;
        public static final int Theme_MaterialComponents_Light_Bridge = 5403;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 5404;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5405;
        public static final int Theme_MaterialComponents_Light_Dialog = 5406;
        /**
         * Gets 5414, after Light_Dialog_* values 5406 to 5413. The next declared field,
         * LargeTouch, continues at 5415.
         */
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
         * ThemeOverlay_* entries start at 5420, right after the last Theme_* value, 5419. The two
         * prefixes share one numbering run with no gap.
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
        public static final int ThemeOverlay_Material3 = 5430;
        public static final int ThemeOverlay_Material3_ActionBar = 5431;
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
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 5478;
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
         * ThemeOverlay_Slider (5519) is the last underscore-prefixed ThemeOverlay entry.
         * ThemeOverlayColorAccentRed continues at 5520.
         */
        public static final int ThemeOverlay_Slider = 5519;
        /**
         * The name has no underscore after ThemeOverlay, but it still takes the next number in the
         * same run.
         */
        public static final int ThemeOverlayColorAccentRed = 5520;
        public static final int ThinTextFont = 5521;
        public static final int TooltipStyle = 5522;
        /**
         * Wallet* entries sit between TooltipStyle (5522) and the Widget_* block (from 5525). This
         * keeps the run contiguous.
         */
        public static final int WalletDetailsButton = 5523;
        public static final int WalletDetailsTextAppearance = 5524;
        /**
         * Widget_AppCompat_* entries start at 5525 and run to 5592 at the end of this class.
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
        /**
         * Button is 5536, and its Button_* variants take 5537 to 5541 before ButtonBar gets 5542.
         * That is why ButtonBar is declared here with a higher number than the Button_* lines
         * below it.
         */
        public static final int Widget_AppCompat_Button = 5536;
        /**
         * Declared before Button_Borderless (5537) but numbered after Button_Small (5541). Keep
         * these two numbers as they are when reordering lines.
         */
        public static final int Widget_AppCompat_ButtonBar = 5542;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5543;
        /**
         * Button_* variants run 5537 to 5541, ending at Button_Small. A new Button_* variant would
         * collide with ButtonBar (5542) unless later values are shifted.
         */
        public static final int Widget_AppCompat_Button_Borderless = 5537;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5538;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5539;
        public static final int Widget_AppCompat_Button_Colored = 5540;
        public static final int Widget_AppCompat_Button_Small = 5541;
        /**
         * CompoundButton_* entries continue at 5544, after ButtonBar_AlertDialog (5543).
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5544;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5545;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5546;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5547;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5548;
        public static final int Widget_AppCompat_EditText = 5549;
        public static final int Widget_AppCompat_ImageButton = 5550;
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
        /**
         * 5592 is the highest value in this class. A new style added after it takes 5593 to keep
         * the run contiguous.
         */
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5592;
    }
}
