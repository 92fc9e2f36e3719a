package com.brinovio.shopprr;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels, where a plain
 * static field cannot. Java copies such values into each class that reads them, so changing a
 * number only takes effect after every user is recompiled.
 */
public final class R2 {
  /**
   * The nested class is named after the resource type, in lower case, following the Android R
   * class convention. Callers refer to each entry as R2.style.Name.
   */
  public static final class style {
    /**
     * Values run one apart, in the order shown, from 5593 here to 5874 on the last field, which is
     * 5874 - 5593 + 1 = 282 entries. Each value must stay distinct from every other in this class.
     * If two entries shared a number, a switch listing both as case labels would not compile, and
     * lookups keyed by the number could not tell them apart.
     */
    public static final int Widget_AppCompat_Spinner_Underlined=5593;
    public static final int Widget_AppCompat_TextView=5594;
    public static final int Widget_AppCompat_TextView_SpinnerItem=5595;
    public static final int Widget_AppCompat_Toolbar=5596;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=5597;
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
     * The Material3 and MaterialComponents families both define a widget with the same suffix, for
     * example ActionBar_Solid at 5611 and 5749. They are separate entries with different numbers,
     * so one cannot stand in for the other.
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
    public static final int Widget_Support_CoordinatorLayout=5872;
    /**
     * This name is kept in lower case, exactly as the style is named, because the field name must
     * match the style name character for character. Dots in a style name become underscores in the
     * field name.
     */
    public static final int simpletooltip_default=5873;
    /**
     * This is the last entry. A new style added after it would take the next free value, 5875, so
     * the run stays unbroken and no number is reused.
     */
    public static final int zxing_CaptureTheme=5874;
  }
}
