package com.zallera.mcom;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant.
 * Readers get the value copied in when they compile, which lets them use it in case labels and
 * annotation elements. After a value changes, every class that reads it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {
    /**
     * The numbers run from 3924 upward without repeats. Their order in the file does not follow
     * their values, so adding an entry by counting lines gives the wrong number. The value order
     * is by group name, such as ActionBar, then ActionBarLayout. Within a group, the android_
     * entries come first and the rest follow by name.
     */
    public static final class styleable {
        /**
         * This is the lowest value here. The ActionBar group starts at 3925, one above it.
         */
        public static final int AHBottomNavigationBehavior_Params_tabLayoutId = 3924;
        /**
         * The name sorts ahead of the ActionBar_ entries below, but the value 3954 comes right
         * after the last of them. ActionBar_titleTextStyle is 3953.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3954;
        /**
         * The ActionBar group is one run with no gaps, from 3925 to 3953. That is 3953 - 3925 + 1
         * = 29 entries. Putting a new entry inside the run would shift every later value by one,
         * so all of them would have to be updated together.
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
         * ActionMenuItemView takes 3955 and ActionMode takes 3956 to 3961. Each group starts one
         * past the end of the group before it.
         */
        public static final int ActionMenuItemView_android_minWidth = 3955;
        public static final int ActionMode_background = 3956;
        public static final int ActionMode_backgroundSplit = 3957;
        public static final int ActionMode_closeItemLayout = 3958;
        public static final int ActionMode_height = 3959;
        public static final int ActionMode_subtitleTextStyle = 3960;
        public static final int ActionMode_titleTextStyle = 3961;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3962;
        public static final int ActivityChooserView_initialActivityCount = 3963;
        public static final int AdsAttrs_adSize = 3964;
        public static final int AdsAttrs_adSizes = 3965;
        public static final int AdsAttrs_adUnitId = 3966;
        public static final int AlertDialog_android_layout = 3967;
        public static final int AlertDialog_buttonIconDimen = 3968;
        public static final int AlertDialog_buttonPanelSideLayout = 3969;
        public static final int AlertDialog_listItemLayout = 3970;
        public static final int AlertDialog_listLayout = 3971;
        public static final int AlertDialog_multiChoiceItemLayout = 3972;
        public static final int AlertDialog_showTitle = 3973;
        public static final int AlertDialog_singleChoiceItemLayout = 3974;
        /**
         * The values in this group do not follow the names. android_dither is the lowest at 3975,
         * and android_exitFadeDuration is the highest at 3980. The names here are listed
         * alphabetically, so reading off the line order gives the wrong values.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3978;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3975;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3979;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3980;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3977;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3976;
        /**
         * android_id is 3981 and android_drawable is 3982, in the reverse of their line order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3982;
        public static final int AnimatedStateListDrawableItem_android_id = 3981;
        /**
         * The transition entries hold 3983 to 3986 in the order drawable, toId, fromId,
         * reversible. This is not the order in which they are listed.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3983;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3985;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3986;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3984;
        /**
         * The AppBarLayout_Layout entries are listed first but hold the top of the AppBarLayout
         * range, 3997 and 3998. The base entries hold 3987 to 3992 and the States entries hold
         * 3993 to 3996.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3997;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3998;
        /**
         * The States group sits between the base AppBarLayout values and the Layout values. It has
         * four entries, 3993 to 3996.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3993;
        public static final int AppBarLayoutStates_state_collapsible = 3994;
        public static final int AppBarLayoutStates_state_liftable = 3995;
        public static final int AppBarLayoutStates_state_lifted = 3996;
        /**
         * The base AppBarLayout entries start the whole AppBarLayout range at 3987. The two
         * android_ entries hold 3987 and 3988, and android_keyboardNavigationCluster holds 3989.
         */
        public static final int AppBarLayout_android_background = 3987;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3989;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3988;
        public static final int AppBarLayout_elevation = 3990;
        public static final int AppBarLayout_expanded = 3991;
        public static final int AppBarLayout_liftOnScroll = 3992;
        public static final int AppCompatImageView_android_src = 3999;
        public static final int AppCompatImageView_srcCompat = 4000;
        public static final int AppCompatImageView_tint = 4001;
        public static final int AppCompatImageView_tintMode = 4002;
        public static final int AppCompatSeekBar_android_thumb = 4003;
        public static final int AppCompatSeekBar_tickMark = 4004;
        public static final int AppCompatSeekBar_tickMarkTint = 4005;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4006;
        /**
         * In the helper group the lowest value is android_textAppearance at 4007. It is followed
         * by drawableTop, Bottom, Left, Right, Start and End, running 4008 to 4013. Only the
         * values give that order, not the names.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4009;
        public static final int AppCompatTextHelper_android_drawableEnd = 4013;
        public static final int AppCompatTextHelper_android_drawableLeft = 4010;
        public static final int AppCompatTextHelper_android_drawableRight = 4011;
        public static final int AppCompatTextHelper_android_drawableStart = 4012;
        public static final int AppCompatTextHelper_android_drawableTop = 4008;
        public static final int AppCompatTextHelper_android_textAppearance = 4007;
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
         * AppCompatTheme is the largest run here, from 4025 to 4145, so 4145 - 4025 + 1 = 121
         * entries. It starts at 4025 with the two android_ entries listed further down. The
         * entries from actionBarDivider onward count up from 4027.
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
         * These two android_ entries are listed among the a's, but they hold the lowest values of
         * the group. windowIsFloating is 4025, and windowAnimationStyle is 4026.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4026;
        public static final int AppCompatTheme_android_windowIsFloating = 4025;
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
        public static final int BarcodeScannerView_shouldScaleToFill = 4146;
        public static final int BottomAppBar_backgroundTint = 4147;
        public static final int BottomAppBar_fabAlignmentMode = 4148;
        public static final int BottomAppBar_fabCradleMargin = 4149;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4150;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4151;
        public static final int BottomAppBar_hideOnScroll = 4152;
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
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4163;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4164;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4165;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4166;
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 4167;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 4168;
        public static final int ButtonBarLayout_allowStacking = 4169;
        /**
         * android_minWidth is 4170, below android_minHeight at 4171, although it is listed after
         * it. The rest of CardView then counts up from 4172 to 4182.
         */
        public static final int CardView_android_minHeight = 4171;
        public static final int CardView_android_minWidth = 4170;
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
         * The Chip android_ entries hold 4183 to 4187 in the order textAppearance, ellipsize,
         * maxWidth, text, checkable. The remaining Chip entries run by name from 4188 to 4216.
         */
        public static final int Chip_android_checkable = 4187;
        public static final int Chip_android_ellipsize = 4184;
        public static final int Chip_android_maxWidth = 4185;
        public static final int Chip_android_text = 4186;
        public static final int Chip_android_textAppearance = 4183;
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
        public static final int Chip_hideMotionSpec = 4210;
        public static final int Chip_iconEndPadding = 4211;
        public static final int Chip_iconStartPadding = 4212;
        public static final int Chip_rippleColor = 4213;
        public static final int Chip_showMotionSpec = 4214;
        public static final int Chip_textEndPadding = 4215;
        public static final int Chip_textStartPadding = 4216;
        /**
         * ChipGroup picks up at 4217, one past Chip_textStartPadding, and runs to 4222.
         */
        public static final int ChipGroup_checkedChip = 4217;
        public static final int ChipGroup_chipSpacing = 4218;
        public static final int ChipGroup_chipSpacingHorizontal = 4219;
        public static final int ChipGroup_chipSpacingVertical = 4220;
        public static final int ChipGroup_singleLine = 4221;
        public static final int ChipGroup_singleSelection = 4222;
        /**
         * The Layout entries are listed first but hold 4239 and 4240, above the other
         * CollapsingToolbarLayout entries listed below. Those start at 4223.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4239;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4240;
        /**
         * The base CollapsingToolbarLayout entries count up from 4223, one past
         * ChipGroup_singleSelection at 4222.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4223;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4224;
        public static final int CollapsingToolbarLayout_contentScrim = 4225;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4226;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4227;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4228;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4229;
    }
}
