/*
 * Holds integer string-resource identifiers that ToastHelper passes to Context.getString and
 * LoadingDialog passes to Resources.getString to turn into text. Every field is a static final int
 * with a constant initializer, so the compiler copies its value into each class that uses it.
 * Changing a value therefore takes effect only after those classes are recompiled too.
 */
package com.app.res;

/**
 * Final and made only of static constants, so it works as a namespace of identifiers.
 */
public final class StringIds {
  public static final int abc_action_bar_home_description = 0x7f060000;
  public static final int abc_action_bar_home_description_format = 0x7f060001;
  public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
  public static final int abc_action_bar_up_description = 0x7f060003;
  public static final int abc_action_menu_overflow_description = 0x7f060004;
  public static final int abc_action_mode_done = 0x7f060005;
  public static final int abc_activity_chooser_view_see_all = 0x7f060006;
  public static final int abc_activitychooserview_choose_application = 0x7f060007;
  public static final int abc_search_hint = 0x7f060008;
  public static final int abc_searchview_description_clear = 0x7f060009;
  public static final int abc_searchview_description_query = 0x7f06000a;
  public static final int abc_searchview_description_search = 0x7f06000b;
  public static final int abc_searchview_description_submit = 0x7f06000c;
  public static final int abc_searchview_description_voice = 0x7f06000d;
  public static final int abc_shareactionprovider_share_with = 0x7f06000e;
  public static final int abc_shareactionprovider_share_with_application = 0x7f06000f;
  public static final int abc_toolbar_collapse_description = 0x7f060010;
  public static final int app_name = 0x7f060063;
  public static final int appbar_scrolling_view_behavior = 0x7f060064;
  public static final int close = 0x7f060065;
  public static final int local_request_fail = 0x7f060068;
  public static final int network_unconnected = 0x7f060070;
  public static final int open = 0x7f060077;
  public static final int register_name_digits = 0x7f060078;
  public static final int status_bar_notification_info_overflow = 0x7f060011;
	
  /**
   * LoadingDialog's first two constructors use load_ing as the default message when no text is
   * passed in. A lookup with an identifier the resources lack throws a not-found exception from
   * getString.
   */
  public static final int load_ing=0x7f060067;
  /**
   * The Official variants in ToastHelper pass this string as the toast title, so its text appears
   * on every such toast.
   */
  public static final int tip_official_title=0x7f060082;
}
