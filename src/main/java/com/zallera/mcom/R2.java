/*
 * Declares named int constants grouped into nested holder classes named after Android resource
 * kinds: styleable, anim, array and attr. No method reads or changes them. Other code refers to a
 * constant as R2.kind.name; for example, R2.attr.windowNoTitle holds 675. Every field is static
 * final with a literal initialiser, so each is a compile-time constant that Java copies into any
 * class using it, and it may appear as an annotation element value or a switch case label. In the
 * shown values the groups use separate ranges: anim 1 to 35, array 36, attr 256 to 675, styleable
 * 3924 to 4240.
 */
package com.zallera.mcom;

/**
 * The class is final and has no fields of its own, only the four static nested holders, so it
 * carries no state and needs no set-up or call order. It declares no constructor, which leaves
 * Java's implicit one in place. An instance would still hold nothing, because every value is
 * reached through the nested class name. Because callers embed the numbers at compile time,
 * editing a value here only reaches a caller once that caller is recompiled too.
 */
public final class R2 {
    /**
     * Each name joins an owner prefix and an attribute suffix with an underscore, such as
     * ActionBar_height. The number does not follow the order of the lines. Code must therefore
     * look a constant up by name and never compute one by adding an offset to a neighbour. For
     * example, AppBarLayout_Layout_layout_scrollFlags is declared before
     * AppBarLayoutStates_state_collapsed, yet it holds 3997 against 3993.
     */
    public static final class styleable {
        /**
         * This holds 3924, the lowest value in the styleable group. The attr group has a constant
         * with the same suffix, tabLayoutId, which holds 588. Names in the two groups that share a
         * suffix still hold different numbers, so one cannot stand in for the other.
         */
        public static final int AHBottomNavigationBehavior_Params_tabLayoutId = 3924;
        /**
         * This is declared above every ActionBar_ constant, but its value is 3954, one past
         * ActionBar_titleTextStyle at 3953. A new constant inserted by name therefore gets no
         * number from its position in the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3954;
        /**
         * The ActionBar_ prefix covers 29 constants on consecutive numbers, from 3925 for
         * background through 3953 for titleTextStyle; 3953 minus 3925 plus 1 gives 29. Within this
         * prefix the line order and the number order agree.
         */
        public static final int ActionBar_background = 3925;
        public static final int ActionBar_backgroundSplit = 3926;
        public static final int ActionBar_backgroundStacked = 3927;
        public static final int ActionBar_contentInsetEnd = 3928;
        public static final int ActionBar_contentInsetEndWithActions = 3929;
        public static final int ActionBar_contentInsetLeft = 3930;
        public static final int ActionBar_contentInsetRight = 3931;
        public static final int ActionBar_contentInsetStart = 3932;
        public static final int ActionBar_contentInsetStartWithNavigation = 3933;
        public static final int ActionBar_customNavigationLayout = 3934;
        public static final int ActionBar_displayOptions = 3935;
        public static final int ActionBar_divider = 3936;
        public static final int ActionBar_elevation = 3937;
        public static final int ActionBar_height = 3938;
        public static final int ActionBar_hideOnContentScroll = 3939;
        /**
         * The suffix homeAsUpIndicator appears three times with three values: 3940 here, 4094 for
         * AppCompatTheme_homeAsUpIndicator and 305 for attr.homeAsUpIndicator. The owner prefix is
         * part of the identity, so the suffix alone does not pick out a value.
         */
        public static final int ActionBar_homeAsUpIndicator = 3940;
        public static final int ActionBar_homeLayout = 3941;
        public static final int ActionBar_icon = 3942;
        public static final int ActionBar_indeterminateProgressStyle = 3943;
        public static final int ActionBar_itemPadding = 3944;
        public static final int ActionBar_logo = 3945;
        public static final int ActionBar_navigationMode = 3946;
        public static final int ActionBar_popupTheme = 3947;
        public static final int ActionBar_progressBarPadding = 3948;
        public static final int ActionBar_progressBarStyle = 3949;
        public static final int ActionBar_subtitle = 3950;
        public static final int ActionBar_subtitleTextStyle = 3951;
        public static final int ActionBar_title = 3952;
        public static final int ActionBar_titleTextStyle = 3953;
        /**
         * This is the only constant under the ActionMenuItemView_ prefix. It holds 3955, between
         * ActionBarLayout at 3954 and the ActionMode_ block that starts at 3956.
         */
        public static final int ActionMenuItemView_android_minWidth = 3955;
        /**
         * ActionMode_ reuses several ActionBar_ suffixes with its own numbers: background is 3956
         * here but 3925 under ActionBar_, and height is 3959 here but 3938 there. The six
         * ActionMode_ values run without a break from 3956 to 3961.
         */
        public static final int ActionMode_background = 3956;
        public static final int ActionMode_backgroundSplit = 3957;
        public static final int ActionMode_closeItemLayout = 3958;
        public static final int ActionMode_height = 3959;
        public static final int ActionMode_subtitleTextStyle = 3960;
        public static final int ActionMode_titleTextStyle = 3961;
        /**
         * The two ActivityChooserView_ values, 3962 and 3963, follow ActionMode_titleTextStyle at
         * 3961. The attr group also has initialActivityCount, which holds 321.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3962;
        public static final int ActivityChooserView_initialActivityCount = 3963;
        /**
         * The three AdsAttrs_ constants hold 3964, 3965 and 3966 in line order, so adSize and
         * adSizes differ by exactly one although their names differ by a single letter.
         */
        public static final int AdsAttrs_adSize = 3964;
        public static final int AdsAttrs_adSizes = 3965;
        public static final int AdsAttrs_adUnitId = 3966;
        /**
         * AlertDialog_ spans 3967 to 3974, eight constants. The android_ entry takes the lowest
         * number, and the rest follow in line order, ending with singleChoiceItemLayout at 3974.
         */
        public static final int AlertDialog_android_layout = 3967;
        public static final int AlertDialog_buttonIconDimen = 3968;
        public static final int AlertDialog_buttonPanelSideLayout = 3969;
        public static final int AlertDialog_listItemLayout = 3970;
        public static final int AlertDialog_listLayout = 3971;
        public static final int AlertDialog_multiChoiceItemLayout = 3972;
        public static final int AlertDialog_showTitle = 3973;
        public static final int AlertDialog_singleChoiceItemLayout = 3974;
        /**
         * Line order and number order part ways under this prefix. Sorted by value the six
         * constants run dither 3975, visible 3976, variablePadding 3977, constantSize 3978,
         * enterFadeDuration 3979 and exitFadeDuration 3980, while the lines list constantSize
         * first.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3978;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3975;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3979;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3980;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3977;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3976;
        /**
         * The item prefix has two constants, and the second line holds the smaller value:
         * android_id is 3981 and android_drawable is 3982.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3982;
        public static final int AnimatedStateListDrawableItem_android_id = 3981;
        /**
         * The four transition values are not in line order either: drawable 3983, toId 3984,
         * fromId 3985, reversible 3986. So fromId and toId are not adjacent in number even though
         * they pair up by meaning.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3983;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3985;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3986;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3984;
        /**
         * AppBarLayout_Layout_ heads the AppBarLayout lines but takes the two highest numbers of
         * that family, 3997 and 3998. They come after AppBarLayoutStates_, which ends at 3996.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3997;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3998;
        /**
         * The four states hold 3993 to 3996. The attr group has constants with matching names,
         * state_collapsed through state_lifted, on 553 to 556, which is another case where the
         * same suffix carries different values in the two groups.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3993;
        public static final int AppBarLayoutStates_state_collapsible = 3994;
        public static final int AppBarLayoutStates_state_liftable = 3995;
        public static final int AppBarLayoutStates_state_lifted = 3996;
        /**
         * Under AppBarLayout_ the three android_ constants take 3987 to 3989 and come before the
         * own-name ones from 3990. Among those three, touchscreenBlocksFocus at 3988 sits below
         * keyboardNavigationCluster at 3989, unlike their line order.
         */
        public static final int AppBarLayout_android_background = 3987;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3989;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3988;
        public static final int AppBarLayout_elevation = 3990;
        public static final int AppBarLayout_expanded = 3991;
        public static final int AppBarLayout_liftOnScroll = 3992;
        /**
         * AppCompatImageView_ uses four consecutive values, 3999 to 4002. The android_src entry
         * holds 3999 and srcCompat holds 4000, so the two source entries end up next to each
         * other.
         */
        public static final int AppCompatImageView_android_src = 3999;
        public static final int AppCompatImageView_srcCompat = 4000;
        public static final int AppCompatImageView_tint = 4001;
        public static final int AppCompatImageView_tintMode = 4002;
        /**
         * The four AppCompatSeekBar_ values run from 4003 to 4006. The matching attr names
         * tickMark, tickMarkTint and tickMarkTintMode use 635 to 637 instead.
         */
        public static final int AppCompatSeekBar_android_thumb = 4003;
        public static final int AppCompatSeekBar_tickMark = 4004;
        public static final int AppCompatSeekBar_tickMarkTint = 4005;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4006;
        /**
         * The helper's seven constants hold 4007 to 4013 in this order: textAppearance,
         * drawableTop, drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd. So
         * drawableBottom at 4009 is declared first but does not take the first number.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4009;
        public static final int AppCompatTextHelper_android_drawableEnd = 4013;
        public static final int AppCompatTextHelper_android_drawableLeft = 4010;
        public static final int AppCompatTextHelper_android_drawableRight = 4011;
        public static final int AppCompatTextHelper_android_drawableStart = 4012;
        public static final int AppCompatTextHelper_android_drawableTop = 4008;
        public static final int AppCompatTextHelper_android_textAppearance = 4007;
        /**
         * AppCompatTextView_ has eleven constants on 4014 to 4024, starting with its single
         * android_ entry. Its fontFamily is 4021, while attr.fontFamily is 280.
         */
        public static final int AppCompatTextView_android_textAppearance = 4014;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4015;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4016;
        public static final int AppCompatTextView_autoSizePresetSizes = 4017;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4018;
        public static final int AppCompatTextView_autoSizeTextType = 4019;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4020;
        public static final int AppCompatTextView_fontFamily = 4021;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4022;
        public static final int AppCompatTextView_lineHeight = 4023;
        public static final int AppCompatTextView_textAllCaps = 4024;
        /**
         * AppCompatTheme_ is the largest prefix here, with 121 constants covering 4025 to 4145.
         * Its two android_ entries hold the two lowest numbers although they are declared in the
         * middle of the list. The 35 lines from here up to alertDialogTheme run without a break
         * from 4027 to 4061.
         */
        public static final int AppCompatTheme_actionBarDivider = 4027;
        public static final int AppCompatTheme_actionBarItemBackground = 4028;
        public static final int AppCompatTheme_actionBarPopupTheme = 4029;
        public static final int AppCompatTheme_actionBarSize = 4030;
        public static final int AppCompatTheme_actionBarSplitStyle = 4031;
        public static final int AppCompatTheme_actionBarStyle = 4032;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4033;
        public static final int AppCompatTheme_actionBarTabStyle = 4034;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4035;
        public static final int AppCompatTheme_actionBarTheme = 4036;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4037;
        public static final int AppCompatTheme_actionButtonStyle = 4038;
        public static final int AppCompatTheme_actionDropDownStyle = 4039;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4040;
        public static final int AppCompatTheme_actionMenuTextColor = 4041;
        public static final int AppCompatTheme_actionModeBackground = 4042;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4043;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4044;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4045;
        public static final int AppCompatTheme_actionModeCutDrawable = 4046;
        public static final int AppCompatTheme_actionModeFindDrawable = 4047;
        public static final int AppCompatTheme_actionModePasteDrawable = 4048;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4049;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4050;
        public static final int AppCompatTheme_actionModeShareDrawable = 4051;
        public static final int AppCompatTheme_actionModeSplitBackground = 4052;
        public static final int AppCompatTheme_actionModeStyle = 4053;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4054;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4055;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4056;
        public static final int AppCompatTheme_activityChooserViewStyle = 4057;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4058;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4059;
        public static final int AppCompatTheme_alertDialogStyle = 4060;
        public static final int AppCompatTheme_alertDialogTheme = 4061;
        /**
         * These two lines hold 4026 and 4025. windowIsFloating, the second line, is the lowest
         * value of the whole AppCompatTheme_ prefix, one below windowAnimationStyle.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4026;
        public static final int AppCompatTheme_android_windowIsFloating = 4025;
        /**
         * From autoCompleteTextViewStyle onward, the numbers pick up again at 4062, right after
         * alertDialogTheme at 4061, and rise by one per line to the end of the prefix.
         */
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4062;
        public static final int AppCompatTheme_borderlessButtonStyle = 4063;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4064;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4065;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4066;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4067;
        public static final int AppCompatTheme_buttonBarStyle = 4068;
        public static final int AppCompatTheme_buttonStyle = 4069;
        public static final int AppCompatTheme_buttonStyleSmall = 4070;
        public static final int AppCompatTheme_checkboxStyle = 4071;
        public static final int AppCompatTheme_checkedTextViewStyle = 4072;
        /**
         * The ten color constants hold 4073 to 4082. Each colour suffix has its own number, so
         * separate lookups are needed for each colour a caller reads.
         */
        public static final int AppCompatTheme_colorAccent = 4073;
        public static final int AppCompatTheme_colorBackgroundFloating = 4074;
        public static final int AppCompatTheme_colorButtonNormal = 4075;
        public static final int AppCompatTheme_colorControlActivated = 4076;
        public static final int AppCompatTheme_colorControlHighlight = 4077;
        public static final int AppCompatTheme_colorControlNormal = 4078;
        public static final int AppCompatTheme_colorError = 4079;
        public static final int AppCompatTheme_colorPrimary = 4080;
        public static final int AppCompatTheme_colorPrimaryDark = 4081;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4082;
        public static final int AppCompatTheme_controlBackground = 4083;
        public static final int AppCompatTheme_dialogCornerRadius = 4084;
        public static final int AppCompatTheme_dialogPreferredPadding = 4085;
        public static final int AppCompatTheme_dialogTheme = 4086;
        public static final int AppCompatTheme_dividerHorizontal = 4087;
        public static final int AppCompatTheme_dividerVertical = 4088;
        public static final int AppCompatTheme_dropDownListViewStyle = 4089;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4090;
        public static final int AppCompatTheme_editTextBackground = 4091;
        public static final int AppCompatTheme_editTextColor = 4092;
        public static final int AppCompatTheme_editTextStyle = 4093;
        /**
         * This is the second use of the homeAsUpIndicator suffix in styleable, holding 4094. It is
         * 154 above ActionBar_homeAsUpIndicator at 3940.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 4094;
        public static final int AppCompatTheme_imageButtonStyle = 4095;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4096;
        public static final int AppCompatTheme_listDividerAlertDialog = 4097;
        public static final int AppCompatTheme_listMenuViewStyle = 4098;
        public static final int AppCompatTheme_listPopupWindowStyle = 4099;
        public static final int AppCompatTheme_listPreferredItemHeight = 4100;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4101;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4102;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4103;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4104;
        public static final int AppCompatTheme_panelBackground = 4105;
        public static final int AppCompatTheme_panelMenuListTheme = 4106;
        public static final int AppCompatTheme_panelMenuListWidth = 4107;
        public static final int AppCompatTheme_popupMenuStyle = 4108;
        public static final int AppCompatTheme_popupWindowStyle = 4109;
        public static final int AppCompatTheme_radioButtonStyle = 4110;
        public static final int AppCompatTheme_ratingBarStyle = 4111;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4112;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4113;
        public static final int AppCompatTheme_searchViewStyle = 4114;
        public static final int AppCompatTheme_seekBarStyle = 4115;
        public static final int AppCompatTheme_selectableItemBackground = 4116;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4117;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4118;
        public static final int AppCompatTheme_spinnerStyle = 4119;
        public static final int AppCompatTheme_switchStyle = 4120;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4121;
        public static final int AppCompatTheme_textAppearanceListItem = 4122;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4123;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4124;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4125;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4126;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4127;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4128;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4129;
        public static final int AppCompatTheme_textColorSearchUrl = 4130;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4131;
        public static final int AppCompatTheme_toolbarStyle = 4132;
        public static final int AppCompatTheme_tooltipForegroundColor = 4133;
        public static final int AppCompatTheme_tooltipFrameBackground = 4134;
        public static final int AppCompatTheme_viewInflaterClass = 4135;
        /**
         * The ten window constants hold 4136 to 4145. The attr group also ends with ten window
         * constants, on 666 to 675, with the same suffixes in the same order, so each styleable
         * value here is exactly 3470 above its attr counterpart. For example, windowNoTitle is
         * 4145 here and 675 there.
         */
        public static final int AppCompatTheme_windowActionBar = 4136;
        public static final int AppCompatTheme_windowActionBarOverlay = 4137;
        public static final int AppCompatTheme_windowActionModeOverlay = 4138;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4139;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4140;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4141;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4142;
        public static final int AppCompatTheme_windowMinWidthMajor = 4143;
        public static final int AppCompatTheme_windowMinWidthMinor = 4144;
        public static final int AppCompatTheme_windowNoTitle = 4145;
        /**
         * BarcodeScannerView_ has only this constant, at 4146, one past
         * AppCompatTheme_windowNoTitle. The attr constant shouldScaleToFill holds 530.
         */
        public static final int BarcodeScannerView_shouldScaleToFill = 4146;
        /**
         * BottomAppBar_ spans 4147 to 4152. Four of its suffixes also appear in attr on 260 to 263
         * (fabAlignmentMode through fabCradleVerticalOffset), so a caller holding one of these
         * numbers cannot infer the other.
         */
        public static final int BottomAppBar_backgroundTint = 4147;
        public static final int BottomAppBar_fabAlignmentMode = 4148;
        public static final int BottomAppBar_fabCradleMargin = 4149;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4150;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4151;
        public static final int BottomAppBar_hideOnScroll = 4152;
        /**
         * The ten BottomNavigationView_ constants run from 4153 to 4162. Its elevation suffix is
         * 4153 here, 3990 under AppBarLayout_ and 3937 under ActionBar_.
         */
        public static final int BottomNavigationView_elevation = 4153;
        public static final int BottomNavigationView_itemBackground = 4154;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4155;
        public static final int BottomNavigationView_itemIconSize = 4156;
        public static final int BottomNavigationView_itemIconTint = 4157;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4158;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4159;
        public static final int BottomNavigationView_itemTextColor = 4160;
        public static final int BottomNavigationView_labelVisibilityMode = 4161;
        public static final int BottomNavigationView_menu = 4162;
        /**
         * The four BottomSheetBehavior_Layout_ values, 4163 to 4166, come right after
         * BottomNavigationView_menu at 4162 and stay in line order.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4163;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4164;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4165;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4166;
        /**
         * The two ButtonBarContainerTheme_ values are 4167 and 4168. The attr group has
         * metaButtonBarButtonStyle and metaButtonBarStyle at 436 and 437, in the same relative
         * order.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 4167;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 4168;
        /**
         * ButtonBarLayout_allowStacking is a one-member prefix at 4169. It sits between
         * ButtonBarContainerTheme_ at 4168 and CardView_ at 4170.
         */
        public static final int ButtonBarLayout_allowStacking = 4169;
        /**
         * CardView_'s two android_ entries are swapped relative to their lines. minHeight holds
         * 4171 and minWidth holds 4170, so the width entry is the lowest of the thirteen CardView_
         * values.
         */
        public static final int CardView_android_minHeight = 4171;
        public static final int CardView_android_minWidth = 4170;
        /**
         * The eleven CardView_ own attributes hold 4172 to 4182 in line order, from
         * cardBackgroundColor to contentPaddingTop. That is thirteen CardView_ constants in all,
         * from 4170 to 4182.
         */
        public static final int CardView_cardBackgroundColor = 4172;
        public static final int CardView_cardCornerRadius = 4173;
        public static final int CardView_cardElevation = 4174;
        public static final int CardView_cardMaxElevation = 4175;
        public static final int CardView_cardPreventCornerOverlap = 4176;
        public static final int CardView_cardUseCompatPadding = 4177;
        public static final int CardView_contentPadding = 4178;
        public static final int CardView_contentPaddingBottom = 4179;
        public static final int CardView_contentPaddingLeft = 4180;
        public static final int CardView_contentPaddingRight = 4181;
        public static final int CardView_contentPaddingTop = 4182;
        /**
         * Chip_'s five android_ entries hold 4183 to 4187, but not in line order. By value they
         * are textAppearance 4183, ellipsize 4184, maxWidth 4185, text 4186 and checkable 4187.
         */
        public static final int Chip_android_checkable = 4187;
        public static final int Chip_android_ellipsize = 4184;
        public static final int Chip_android_maxWidth = 4185;
        public static final int Chip_android_text = 4186;
        public static final int Chip_android_textAppearance = 4183;
        /**
         * The remaining Chip_ constants, from checkedIcon at 4188 to textStartPadding at 4216,
         * rise by one per line. Together with the android_ ones that makes 34 Chip_ constants
         * spanning 4183 to 4216.
         */
        public static final int Chip_checkedIcon = 4188;
        public static final int Chip_checkedIconEnabled = 4189;
        public static final int Chip_checkedIconVisible = 4190;
        public static final int Chip_chipBackgroundColor = 4191;
        public static final int Chip_chipCornerRadius = 4192;
        public static final int Chip_chipEndPadding = 4193;
        public static final int Chip_chipIcon = 4194;
        public static final int Chip_chipIconEnabled = 4195;
        public static final int Chip_chipIconSize = 4196;
        public static final int Chip_chipIconTint = 4197;
        public static final int Chip_chipIconVisible = 4198;
        public static final int Chip_chipMinHeight = 4199;
        public static final int Chip_chipStartPadding = 4200;
        public static final int Chip_chipStrokeColor = 4201;
        public static final int Chip_chipStrokeWidth = 4202;
        public static final int Chip_closeIcon = 4203;
        public static final int Chip_closeIconEnabled = 4204;
        public static final int Chip_closeIconEndPadding = 4205;
        public static final int Chip_closeIconSize = 4206;
        public static final int Chip_closeIconStartPadding = 4207;
        public static final int Chip_closeIconTint = 4208;
        public static final int Chip_closeIconVisible = 4209;
        /**
         * hideMotionSpec is 4210 here and showMotionSpec is 4214, four apart because
         * iconEndPadding, iconStartPadding and rippleColor come between them. In attr the same two
         * names hold 299 and 536.
         */
        public static final int Chip_hideMotionSpec = 4210;
        public static final int Chip_iconEndPadding = 4211;
        public static final int Chip_iconStartPadding = 4212;
        public static final int Chip_rippleColor = 4213;
        public static final int Chip_showMotionSpec = 4214;
        public static final int Chip_textEndPadding = 4215;
        public static final int Chip_textStartPadding = 4216;
        /**
         * ChipGroup_ starts at 4217, one past Chip_textStartPadding. Its six values run to 4222,
         * and its singleLine (4221) and singleSelection (4222) have attr counterparts at 540 and
         * 541.
         */
        public static final int ChipGroup_checkedChip = 4217;
        public static final int ChipGroup_chipSpacing = 4218;
        public static final int ChipGroup_chipSpacingHorizontal = 4219;
        public static final int ChipGroup_chipSpacingVertical = 4220;
        public static final int ChipGroup_singleLine = 4221;
        public static final int ChipGroup_singleSelection = 4222;
        /**
         * Like AppBarLayout_Layout_, the two CollapsingToolbarLayout_Layout_ constants are
         * declared before the CollapsingToolbarLayout_ ones but hold larger numbers, 4239 and
         * 4240. 4240 is the highest styleable value in this class.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4239;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4240;
        /**
         * These seven CollapsingToolbarLayout_ constants hold 4223 to 4229, in line order. The
         * last one, expandedTitleMarginEnd at 4229, shares its suffix with the first attr
         * constant, which holds 256.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4223;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4224;
        public static final int CollapsingToolbarLayout_contentScrim = 4225;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4226;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4227;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4228;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4229;
    }

    /**
     * The anim group has 35 constants on 1 to 35, with line order and number order the same. A
     * name still has to be used rather than a position, since no code here ties an index to a
     * name.
     */
    public static final class anim {
        /**
         * The twelve abc_ entries take 1 to 12. The pairs fade_in and fade_out, popup_enter and
         * popup_exit, and tooltip_enter and tooltip_exit each occupy two adjacent numbers.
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
         * The four design_ entries take 13 to 16. Each slide-in or snackbar-in entry is one below
         * its out partner: bottom_sheet_slide_in is 13 and design_bottom_sheet_slide_out is 14.
         */
        public static final int design_bottom_sheet_slide_in = 13;
        public static final int design_bottom_sheet_slide_out = 14;
        public static final int design_snackbar_in = 15;
        public static final int design_snackbar_out = 16;
        /**
         * The seven fragment_ entries hold 17 to 23. fragment_fast_out_extra_slow_in at 21 sits
         * between the fade pair and the open pair, so the open entries start at 22.
         */
        public static final int fragment_close_enter = 17;
        public static final int fragment_close_exit = 18;
        public static final int fragment_fade_enter = 19;
        public static final int fragment_fade_exit = 20;
        public static final int fragment_fast_out_extra_slow_in = 21;
        public static final int fragment_open_enter = 22;
        public static final int fragment_open_exit = 23;
        /**
         * The four mcsdk_iam_ slide entries hold 24 to 27, with both slide-in names before both
         * slide-out names. The prefix is used as it stands.
         */
        public static final int mcsdk_iam_slide_in_from_bottom = 24;
        public static final int mcsdk_iam_slide_in_from_top = 25;
        public static final int mcsdk_iam_slide_out_from_bottom = 26;
        public static final int mcsdk_iam_slide_out_from_top = 27;
        /**
         * The last eight anim entries are the plain slide_ ones, 28 to 35. Each slide_in_X is four
         * below slide_out_X; for example, slide_in_bottom is 28 and slide_out_bottom is 32.
         */
        public static final int slide_in_bottom = 28;
        public static final int slide_in_left = 29;
        public static final int slide_in_right = 30;
        public static final int slide_in_top = 31;
        public static final int slide_out_bottom = 32;
        public static final int slide_out_left = 33;
        public static final int slide_out_right = 34;
        public static final int slide_out_top = 35;
    }

    /**
     * The array group has one constant, and its value 36 is one past the last anim value, 35. So
     * no anim name and the array name share a number.
     */
    public static final class array {
        public static final int cart_quantity_options = 36;
    }

    /**
     * The attr group has 420 constants holding 256 to 675, each one above the line before. The
     * first line is 256 and the last is 675, and 675 minus 256 plus 1 is 420. Many names here also
     * end a styleable name, but they hold different numbers, as the notes below show.
     */
    public static final class attr {
        /**
         * This is 256, the lowest attr value here. It carries the same suffix as
         * CollapsingToolbarLayout_expandedTitleMarginEnd, which is 4229, so the gap between
         * matching names is not constant across the two groups.
         */
        public static final int expandedTitleMarginEnd = 256;
        public static final int expandedTitleMarginStart = 257;
        public static final int expandedTitleMarginTop = 258;
        public static final int expandedTitleTextAppearance = 259;
        /**
         * The four fab constants hold 260 to 263, followed by fabCustomSize 264 and fabSize 265.
         * The BottomAppBar_ constants with the same first four suffixes hold 4148 to 4151, 3888
         * higher.
         */
        public static final int fabAlignmentMode = 260;
        public static final int fabCradleMargin = 261;
        public static final int fabCradleRoundedCornerRadius = 262;
        public static final int fabCradleVerticalOffset = 263;
        public static final int fabCustomSize = 264;
        public static final int fabSize = 265;
        public static final int fastScrollEnabled = 266;
        public static final int fastScrollHorizontalThumbDrawable = 267;
        public static final int fastScrollHorizontalTrackDrawable = 268;
        public static final int fastScrollVerticalThumbDrawable = 269;
        public static final int fastScrollVerticalTrackDrawable = 270;
        /**
         * The names with the fastscroll__ prefix keep their double underscore. As identifiers they
         * must be written exactly, including both underscores, and they hold 271 to 274.
         */
        public static final int fastscroll__bubbleColor = 271;
        public static final int fastscroll__bubbleTextAppearance = 272;
        public static final int fastscroll__handleColor = 273;
        public static final int fastscroll__style = 274;
        public static final int firstBaselineToTopHeight = 275;
        public static final int flexDirection = 276;
        public static final int flexWrap = 277;
        public static final int floatingActionButtonStyle = 278;
        public static final int font = 279;
        public static final int fontFamily = 280;
        /**
         * The six fontProvider constants run from 281 to 286 and sit between fontFamily at 280 and
         * fontStyle at 287. A caller that needs several of them still reads each by name.
         */
        public static final int fontProviderAuthority = 281;
        public static final int fontProviderCerts = 282;
        public static final int fontProviderFetchStrategy = 283;
        public static final int fontProviderFetchTimeout = 284;
        public static final int fontProviderPackage = 285;
        public static final int fontProviderQuery = 286;
        public static final int fontStyle = 287;
        public static final int fontVariationSettings = 288;
        public static final int fontWeight = 289;
        public static final int foregroundInsidePadding = 290;
        public static final int gapBetweenBars = 291;
        public static final int goIcon = 292;
        public static final int headerLayout = 293;
        /**
         * attr.height is 294, while the styleable constants ending in height are 3938 for
         * ActionBar_ and 3959 for ActionMode_. The three values show again that the suffix alone
         * does not fix the number.
         */
        public static final int height = 294;
        public static final int heightRatio = 295;
        public static final int helperText = 296;
        public static final int helperTextEnabled = 297;
        public static final int helperTextTextAppearance = 298;
        public static final int hideMotionSpec = 299;
        public static final int hideOnContentScroll = 300;
        public static final int hideOnScroll = 301;
        public static final int hintAnimationEnabled = 302;
        public static final int hintEnabled = 303;
        public static final int hintTextAppearance = 304;
        public static final int homeAsUpIndicator = 305;
        public static final int homeLayout = 306;
        public static final int hoveredFocusedTranslationZ = 307;
        public static final int icon = 308;
        public static final int iconEndPadding = 309;
        public static final int iconGravity = 310;
        public static final int iconPadding = 311;
        public static final int iconSize = 312;
        public static final int iconStartPadding = 313;
        public static final int iconTint = 314;
        public static final int iconTintMode = 315;
        public static final int iconifiedByDefault = 316;
        public static final int imageAspectRatio = 317;
        public static final int imageAspectRatioAdjust = 318;
        public static final int imageButtonStyle = 319;
        public static final int indeterminateProgressStyle = 320;
        public static final int initialActivityCount = 321;
        public static final int insetForeground = 322;
        public static final int isLightTheme = 323;
        public static final int itemBackground = 324;
        public static final int itemHorizontalPadding = 325;
        public static final int itemHorizontalTranslationEnabled = 326;
        public static final int itemIconPadding = 327;
        public static final int itemIconSize = 328;
        public static final int itemIconTint = 329;
        public static final int itemPadding = 330;
        public static final int itemSpacing = 331;
        public static final int itemTextAppearance = 332;
        public static final int itemTextAppearanceActive = 333;
        public static final int itemTextAppearanceInactive = 334;
        public static final int itemTextColor = 335;
        public static final int justifyContent = 336;
        public static final int keylines = 337;
        public static final int labelVisibilityMode = 338;
        public static final int lastBaselineToBottomHeight = 339;
        /**
         * attr.layout is 340, two below layout_alignSelf at 342, with layoutManager at 341 between
         * them. So the one-word name and the layout_ names are not adjacent in number.
         */
        public static final int layout = 340;
        public static final int layoutManager = 341;
        /**
         * The layout_ names run from 342 to 411, which is 70 constants. This includes the
         * constraint names from 350 to 388.
         */
        public static final int layout_alignSelf = 342;
        public static final int layout_anchor = 343;
        public static final int layout_anchorGravity = 344;
        public static final int layout_behavior = 345;
        public static final int layout_collapseMode = 346;
        public static final int layout_collapseParallaxMultiplier = 347;
        public static final int layout_constrainedHeight = 348;
        public static final int layout_constrainedWidth = 349;
        /**
         * The constraint names form 39 consecutive values, 350 to 388, from
         * layout_constraintBaseline_creator to layout_constraintWidth_percent. The pairs for max,
         * min and percent under Height and under Width are laid out the same way: Height_max is
         * 365 and Width_max is 386, 21 apart.
         */
        public static final int layout_constraintBaseline_creator = 350;
        public static final int layout_constraintBaseline_toBaselineOf = 351;
        public static final int layout_constraintBottom_creator = 352;
        public static final int layout_constraintBottom_toBottomOf = 353;
        public static final int layout_constraintBottom_toTopOf = 354;
        public static final int layout_constraintCircle = 355;
        public static final int layout_constraintCircleAngle = 356;
        public static final int layout_constraintCircleRadius = 357;
        public static final int layout_constraintDimensionRatio = 358;
        public static final int layout_constraintEnd_toEndOf = 359;
        public static final int layout_constraintEnd_toStartOf = 360;
        public static final int layout_constraintGuide_begin = 361;
        public static final int layout_constraintGuide_end = 362;
        public static final int layout_constraintGuide_percent = 363;
        public static final int layout_constraintHeight_default = 364;
        public static final int layout_constraintHeight_max = 365;
        public static final int layout_constraintHeight_min = 366;
        public static final int layout_constraintHeight_percent = 367;
        public static final int layout_constraintHorizontal_bias = 368;
        public static final int layout_constraintHorizontal_chainStyle = 369;
        public static final int layout_constraintHorizontal_weight = 370;
        public static final int layout_constraintLeft_creator = 371;
        public static final int layout_constraintLeft_toLeftOf = 372;
        public static final int layout_constraintLeft_toRightOf = 373;
        public static final int layout_constraintRight_creator = 374;
        public static final int layout_constraintRight_toLeftOf = 375;
        public static final int layout_constraintRight_toRightOf = 376;
        public static final int layout_constraintStart_toEndOf = 377;
        public static final int layout_constraintStart_toStartOf = 378;
        public static final int layout_constraintTop_creator = 379;
        public static final int layout_constraintTop_toBottomOf = 380;
        public static final int layout_constraintTop_toTopOf = 381;
        public static final int layout_constraintVertical_bias = 382;
        public static final int layout_constraintVertical_chainStyle = 383;
        public static final int layout_constraintVertical_weight = 384;
        public static final int layout_constraintWidth_default = 385;
        public static final int layout_constraintWidth_max = 386;
        public static final int layout_constraintWidth_min = 387;
        public static final int layout_constraintWidth_percent = 388;
        public static final int layout_dodgeInsetEdges = 389;
        public static final int layout_editor_absoluteX = 390;
        public static final int layout_editor_absoluteY = 391;
        public static final int layout_flexBasisPercent = 392;
        public static final int layout_flexGrow = 393;
        public static final int layout_flexShrink = 394;
        public static final int layout_goneMarginBottom = 395;
        public static final int layout_goneMarginEnd = 396;
        public static final int layout_goneMarginLeft = 397;
        public static final int layout_goneMarginRight = 398;
        public static final int layout_goneMarginStart = 399;
        public static final int layout_goneMarginTop = 400;
        public static final int layout_insetEdge = 401;
        public static final int layout_keyline = 402;
        public static final int layout_maxHeight = 403;
        public static final int layout_maxWidth = 404;
        public static final int layout_minHeight = 405;
        public static final int layout_minWidth = 406;
        public static final int layout_optimizationLevel = 407;
        public static final int layout_order = 408;
        /**
         * layout_scrollFlags is 409 and layout_scrollInterpolator is 410. The styleable
         * AppBarLayout_Layout_ versions hold 3997 and 3998, which keep the same order with a gap
         * of 3588.
         */
        public static final int layout_scrollFlags = 409;
        public static final int layout_scrollInterpolator = 410;
        public static final int layout_wrapBefore = 411;
        public static final int liftOnScroll = 412;
        public static final int lineHeight = 413;
        public static final int lineSpacing = 414;
        public static final int listChoiceBackgroundIndicator = 415;
        public static final int listDividerAlertDialog = 416;
        public static final int listItemLayout = 417;
        public static final int listLayout = 418;
        public static final int listMenuViewStyle = 419;
        public static final int listPopupWindowStyle = 420;
        public static final int listPreferredItemHeight = 421;
        public static final int listPreferredItemHeightLarge = 422;
        public static final int listPreferredItemHeightSmall = 423;
        public static final int listPreferredItemPaddingLeft = 424;
        public static final int listPreferredItemPaddingRight = 425;
        public static final int logo = 426;
        public static final int logoDescription = 427;
        public static final int marketingFontName = 428;
        public static final int materialButtonStyle = 429;
        public static final int materialCardViewStyle = 430;
        public static final int maxActionInlineWidth = 431;
        public static final int maxButtonHeight = 432;
        public static final int maxImageSize = 433;
        public static final int measureWithLargestChild = 434;
        public static final int menu = 435;
        public static final int metaButtonBarButtonStyle = 436;
        public static final int metaButtonBarStyle = 437;
        /**
         * The seventeen ms_ constants hold 438 to 454. They are named by that prefix only and are
         * used as they stand; the four ms_padding_ and four ms_popup_padding_ names each run
         * bottom, left, right, top.
         */
        public static final int ms_arrow_tint = 438;
        public static final int ms_background_color = 439;
        public static final int ms_background_selector = 440;
        public static final int ms_dropdown_height = 441;
        public static final int ms_dropdown_max_height = 442;
        public static final int ms_hide_arrow = 443;
        public static final int ms_hint = 444;
        public static final int ms_hint_color = 445;
        public static final int ms_padding_bottom = 446;
        public static final int ms_padding_left = 447;
        public static final int ms_padding_right = 448;
        public static final int ms_padding_top = 449;
        public static final int ms_popup_padding_bottom = 450;
        public static final int ms_popup_padding_left = 451;
        public static final int ms_popup_padding_right = 452;
        public static final int ms_popup_padding_top = 453;
        public static final int ms_text_color = 454;
        public static final int multiChoiceItemLayout = 455;
        public static final int navigationContentDescription = 456;
        public static final int navigationIcon = 457;
        public static final int navigationMode = 458;
        public static final int navigationViewStyle = 459;
        public static final int numericModifiers = 460;
        public static final int overlapAnchor = 461;
        public static final int paddingBottomNoButtons = 462;
        public static final int paddingEnd = 463;
        public static final int paddingStart = 464;
        public static final int paddingTopNoTitle = 465;
        public static final int panelBackground = 466;
        public static final int panelMenuListTheme = 467;
        public static final int panelMenuListWidth = 468;
        public static final int passwordToggleContentDescription = 469;
        public static final int passwordToggleDrawable = 470;
        public static final int passwordToggleEnabled = 471;
        public static final int passwordToggleTint = 472;
        public static final int passwordToggleTintMode = 473;
        public static final int popupMenuStyle = 474;
        public static final int popupTheme = 475;
        public static final int popupWindowStyle = 476;
        public static final int preserveIconSpacing = 477;
        public static final int pressedTranslationZ = 478;
        public static final int primaryFontBoldName = 479;
        public static final int primaryFontName = 480;
        public static final int progressBarPadding = 481;
        public static final int progressBarStyle = 482;
        public static final int queryBackground = 483;
        public static final int queryHint = 484;
        public static final int radioButtonStyle = 485;
        public static final int ratingBarStyle = 486;
        public static final int ratingBarStyleIndicator = 487;
        public static final int ratingBarStyleSmall = 488;
        public static final int reverseLayout = 489;
        public static final int rippleColor = 490;
        /**
         * The four sc_ constants hold 491 to 494, in line order. They sit between rippleColor at
         * 490 and scopeUris at 495.
         */
        public static final int sc_border_width = 491;
        public static final int sc_checked_text_color = 492;
        public static final int sc_corner_radius = 493;
        public static final int sc_tint_color = 494;
        public static final int scopeUris = 495;
        public static final int screenHeadingsFontName = 496;
        public static final int scrimAnimationDuration = 497;
        public static final int scrimBackground = 498;
        public static final int scrimVisibleHeightTrigger = 499;
        public static final int searchHintIcon = 500;
        public static final int searchIcon = 501;
        public static final int searchViewStyle = 502;
        /**
         * The twenty-four search_ constants hold 503 to 526. The lowercase search_ names come
         * after searchHintIcon, searchIcon and searchViewStyle (500 to 502), so the two naming
         * styles fall into separate number blocks.
         */
        public static final int search_animation_duration = 503;
        public static final int search_background_color = 504;
        public static final int search_clear_on_close = 505;
        public static final int search_clear_on_open = 506;
        public static final int search_cursor_drawable = 507;
        public static final int search_divider = 508;
        public static final int search_elevation = 509;
        public static final int search_height = 510;
        public static final int search_hide_on_keyboard_close = 511;
        public static final int search_hint = 512;
        public static final int search_hint_color = 513;
        public static final int search_icon_color = 514;
        public static final int search_navigation_icon = 515;
        public static final int search_shadow = 516;
        public static final int search_shadow_color = 517;
        public static final int search_text_color = 518;
        public static final int search_text_highlight_color = 519;
        public static final int search_text_size = 520;
        public static final int search_text_style = 521;
        public static final int search_theme = 522;
        public static final int search_version = 523;
        public static final int search_version_margins = 524;
        public static final int search_voice = 525;
        public static final int search_voice_text = 526;
        public static final int seekBarStyle = 527;
        public static final int selectableItemBackground = 528;
        public static final int selectableItemBackgroundBorderless = 529;
        public static final int shouldScaleToFill = 530;
        public static final int showAsAction = 531;
        public static final int showDivider = 532;
        public static final int showDividerHorizontal = 533;
        public static final int showDividerVertical = 534;
        public static final int showDividers = 535;
        public static final int showMotionSpec = 536;
        public static final int showText = 537;
        public static final int showTitle = 538;
        public static final int singleChoiceItemLayout = 539;
        public static final int singleLine = 540;
        public static final int singleSelection = 541;
        public static final int smallSubheaderFontName = 542;
        public static final int snackbarButtonStyle = 543;
        public static final int snackbarStyle = 544;
        public static final int spanCount = 545;
        public static final int spinBars = 546;
        public static final int spinnerDropDownItemStyle = 547;
        public static final int spinnerStyle = 548;
        public static final int splitTrack = 549;
        public static final int srcCompat = 550;
        public static final int stackFromEnd = 551;
        /**
         * attr's five state_ constants hold 552 to 556. Four of them, 553 to 556, share suffixes
         * with AppBarLayoutStates_ (3993 to 3996), and state_above_anchor at 552 has no styleable
         * match in this class.
         */
        public static final int state_above_anchor = 552;
        public static final int state_collapsed = 553;
        public static final int state_collapsible = 554;
        public static final int state_liftable = 555;
        public static final int state_lifted = 556;
        public static final int statusBarBackground = 557;
        public static final int statusBarScrim = 558;
        public static final int strokeColor = 559;
        public static final int strokeWidth = 560;
        public static final int stuckShadowDrawable = 561;
        public static final int stuckShadowHeight = 562;
        public static final int subMenuArrow = 563;
        public static final int submitBackground = 564;
        public static final int subtitle = 565;
        public static final int subtitleFontName = 566;
        public static final int subtitleTextAppearance = 567;
        public static final int subtitleTextColor = 568;
        public static final int subtitleTextStyle = 569;
        public static final int suggestionRowLayout = 570;
        public static final int swipeTargetId = 571;
        public static final int switchMinWidth = 572;
        public static final int switchPadding = 573;
        public static final int switchStyle = 574;
        public static final int switchTextAppearance = 575;
        /**
         * The twenty-seven tab constants run from tabBackground at 576 to tabUnboundedRipple at
         * 602. tabLayoutId at 588 is the counterpart of the lowest styleable value, 3924.
         */
        public static final int tabBackground = 576;
        public static final int tabContentStart = 577;
        public static final int tabGravity = 578;
        public static final int tabIconTint = 579;
        public static final int tabIconTintMode = 580;
        public static final int tabIndicator = 581;
        public static final int tabIndicatorAnimationDuration = 582;
        public static final int tabIndicatorColor = 583;
        public static final int tabIndicatorFullWidth = 584;
        public static final int tabIndicatorGravity = 585;
        public static final int tabIndicatorHeight = 586;
        public static final int tabInlineLabel = 587;
        public static final int tabLayoutId = 588;
        public static final int tabMaxWidth = 589;
        public static final int tabMinWidth = 590;
        public static final int tabMode = 591;
        public static final int tabPadding = 592;
        public static final int tabPaddingBottom = 593;
        public static final int tabPaddingEnd = 594;
        public static final int tabPaddingStart = 595;
        public static final int tabPaddingTop = 596;
        public static final int tabRippleColor = 597;
        public static final int tabSelectedTextColor = 598;
        public static final int tabStyle = 599;
        public static final int tabTextAppearance = 600;
        public static final int tabTextColor = 601;
        public static final int tabUnboundedRipple = 602;
        /**
         * textAllCaps at 603 opens a run of text names. The twenty-one textAppearance names from
         * Body1 to Subtitle2 follow on 604 to 624, and the last two text colour names are 625 and
         * 626.
         */
        public static final int textAllCaps = 603;
        public static final int textAppearanceBody1 = 604;
        public static final int textAppearanceBody2 = 605;
        public static final int textAppearanceButton = 606;
        public static final int textAppearanceCaption = 607;
        public static final int textAppearanceHeadline1 = 608;
        public static final int textAppearanceHeadline2 = 609;
        public static final int textAppearanceHeadline3 = 610;
        public static final int textAppearanceHeadline4 = 611;
        public static final int textAppearanceHeadline5 = 612;
        public static final int textAppearanceHeadline6 = 613;
        public static final int textAppearanceLargePopupMenu = 614;
        public static final int textAppearanceListItem = 615;
        public static final int textAppearanceListItemSecondary = 616;
        public static final int textAppearanceListItemSmall = 617;
        public static final int textAppearanceOverline = 618;
        public static final int textAppearancePopupMenuHeader = 619;
        public static final int textAppearanceSearchResultSubtitle = 620;
        public static final int textAppearanceSearchResultTitle = 621;
        public static final int textAppearanceSmallPopupMenu = 622;
        public static final int textAppearanceSubtitle1 = 623;
        public static final int textAppearanceSubtitle2 = 624;
        public static final int textColorAlertDialogListItem = 625;
        public static final int textColorSearchUrl = 626;
        public static final int textEndPadding = 627;
        public static final int textInputStyle = 628;
        public static final int textStartPadding = 629;
        /**
         * theme is 630 and sits between textStartPadding 629 and thickness 631. No styleable
         * constant in this class ends in theme alone, so this value has no counterpart to compare
         * with.
         */
        public static final int theme = 630;
        public static final int thickness = 631;
        public static final int thumbTextPadding = 632;
        public static final int thumbTint = 633;
        public static final int thumbTintMode = 634;
        public static final int tickMark = 635;
        public static final int tickMarkTint = 636;
        public static final int tickMarkTintMode = 637;
        public static final int tint = 638;
        public static final int tintMode = 639;
        public static final int title = 640;
        public static final int titleEnabled = 641;
        public static final int titleMargin = 642;
        public static final int titleMarginBottom = 643;
        public static final int titleMarginEnd = 644;
        public static final int titleMarginStart = 645;
        public static final int titleMarginTop = 646;
        public static final int titleMargins = 647;
        public static final int titleTextAppearance = 648;
        public static final int titleTextColor = 649;
        public static final int titleTextStyle = 650;
        public static final int toolbarId = 651;
        public static final int toolbarNavigationButtonStyle = 652;
        public static final int toolbarStyle = 653;
        public static final int tooltipColor = 654;
        public static final int tooltipForegroundColor = 655;
        public static final int tooltipFrameBackground = 656;
        public static final int tooltipText = 657;
        public static final int track = 658;
        public static final int trackTint = 659;
        public static final int trackTintMode = 660;
        public static final int ttcIndex = 661;
        public static final int useCompatPadding = 662;
        public static final int viewInflaterClass = 663;
        public static final int voiceIcon = 664;
        public static final int widthRatio = 665;
        /**
         * The last ten attr constants, window names from 666 to 675, have styleable counterparts
         * under AppCompatTheme_ exactly 3470 higher. For example, windowActionBar is 666 here and
         * 4136 there.
         */
        public static final int windowActionBar = 666;
        public static final int windowActionBarOverlay = 667;
        public static final int windowActionModeOverlay = 668;
        public static final int windowFixedHeightMajor = 669;
        public static final int windowFixedHeightMinor = 670;
        public static final int windowFixedWidthMajor = 671;
        public static final int windowFixedWidthMinor = 672;
        public static final int windowMinWidthMajor = 673;
        public static final int windowMinWidthMinor = 674;
        /**
         * At 675 this is the highest attr value and the last line of the class. Counting from 256
         * at expandedTitleMarginEnd gives 419 steps of one, so every value from 256 to 675 is used
         * exactly once in this group.
         */
        public static final int windowNoTitle = 675;
    }
}
