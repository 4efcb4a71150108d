/*
 * Holds integer view identifiers that the toast and dialog code hands to findViewById to locate
 * widgets inside inflated layouts. Every field is a static final int with a constant initializer,
 * so its value is copied into each class that uses it, and changing one requires recompiling those
 * classes. ToastHelper.makeText reads three of the last four constants, and LoadingDialog.onCreate
 * reads the fourth.
 */
package com.app.res;

/**
 * Final and made only of static constants, so it works purely as a namespace of identifiers.
 */
public final class ViewIds {
	  /**
	   * Each value has to equal the identifier the inflated layout gave its view. findViewById
	   * returns null for an identifier the layout lacks, so a stale value surfaces as a
	   * NullPointerException at the caller's first use of the view.
	   */
	  public static final int action0 = 0x7f0c00ac;
	  public static final int action_bar = 0x7f0c005c;
	  public static final int action_bar_activity_content = 0x7f0c0000;
	  public static final int action_bar_container = 0x7f0c005b;
	  public static final int action_bar_root = 0x7f0c0057;
	  public static final int action_bar_spinner = 0x7f0c0001;
	  public static final int action_bar_subtitle = 0x7f0c0040;
	  public static final int action_bar_title = 0x7f0c003f;
	  public static final int action_context_bar = 0x7f0c005d;
	  public static final int action_divider = 0x7f0c00b0;
	  public static final int action_menu_divider = 0x7f0c0002;
	  public static final int action_menu_presenter = 0x7f0c0003;
	  public static final int action_mode_bar = 0x7f0c0059;
	  public static final int action_mode_bar_stub = 0x7f0c0058;
	  public static final int action_mode_close_button = 0x7f0c0041;
	  public static final int activity_chooser_view_content = 0x7f0c0042;
	  public static final int alertTitle = 0x7f0c004c;
	  public static final int always = 0x7f0c0037;
	  public static final int beginning = 0x7f0c0035;
	  public static final int bottom = 0x7f0c001c;
	  public static final int buttonPanel = 0x7f0c0052;
	  public static final int cancel_action = 0x7f0c00ad;
	  public static final int center = 0x7f0c001d;
	  public static final int center_horizontal = 0x7f0c001e;
	  public static final int center_vertical = 0x7f0c001f;
	  public static final int checkbox = 0x7f0c0054;
	  public static final int chronometer = 0x7f0c00b3;
	  public static final int clip_horizontal = 0x7f0c002b;
	  public static final int clip_vertical = 0x7f0c002c;
	  public static final int collapseActionView = 0x7f0c0038;
	  public static final int contentPanel = 0x7f0c004d;
	  public static final int custom = 0x7f0c0051;
	  public static final int customPanel = 0x7f0c0050;
	  public static final int decor_content_parent = 0x7f0c005a;
	  public static final int default_activity_button = 0x7f0c0045;
	  public static final int disableHome = 0x7f0c000f;
	  public static final int edit_query = 0x7f0c005e;
	  public static final int end = 0x7f0c0020;
	  public static final int end_padder = 0x7f0c00b8;
	  public static final int enterAlways = 0x7f0c0016;
	  public static final int enterAlwaysCollapsed = 0x7f0c0017;
	  public static final int exitUntilCollapsed = 0x7f0c0018;
	  public static final int expand_activities_button = 0x7f0c0043;
	  public static final int expanded_menu = 0x7f0c0053;
	  public static final int fill = 0x7f0c002d;
	  public static final int fill_horizontal = 0x7f0c002e;
	  public static final int fill_vertical = 0x7f0c0021;
	  public static final int fixed = 0x7f0c003c;
	  public static final int home = 0x7f0c0006;
	  public static final int homeAsUp = 0x7f0c0010;
	  public static final int none = 0x7f0c0011;
	  public static final int icon = 0x7f0c0047;
	  public static final int ifRoom = 0x7f0c0039;
	  public static final int image = 0x7f0c0044;
	  public static final int info = 0x7f0c00b7;
	  public static final int left = 0x7f0c0022;
	  public static final int line1 = 0x7f0c00b1;
	  public static final int line3 = 0x7f0c00b5;
	  public static final int listMode = 0x7f0c000c;
	  public static final int list_item = 0x7f0c0046;
	  public static final int media_actions = 0x7f0c00af;
	  public static final int middle = 0x7f0c0036;
	  public static final int mini = 0x7f0c0034;
	  public static final int multiply = 0x7f0c0026;
	  public static final int never = 0x7f0c003a;
	  public static final int normal = 0x7f0c000d;
	  public static final int parallax = 0x7f0c001a;
	  public static final int parentPanel = 0x7f0c0049;
	  public static final int pin = 0x7f0c001b;
	  public static final int progress_circular = 0x7f0c0007;
	  public static final int progress_horizontal = 0x7f0c0008;
	  public static final int radio = 0x7f0c0056;
	  public static final int right = 0x7f0c0023;
	  public static final int screen = 0x7f0c0027;
	  public static final int scroll = 0x7f0c0019;
	  public static final int scrollView = 0x7f0c004e;
	  public static final int scrollable = 0x7f0c003d;
	  public static final int search_badge = 0x7f0c0060;
	  public static final int search_bar = 0x7f0c005f;
	  public static final int search_button = 0x7f0c0061;
	  public static final int search_close_btn = 0x7f0c0066;
	  public static final int search_edit_frame = 0x7f0c0062;
	  public static final int search_go_btn = 0x7f0c0068;
	  public static final int search_mag_icon = 0x7f0c0063;
	  public static final int search_plate = 0x7f0c0064;
	  public static final int search_src_text = 0x7f0c0065;
	  public static final int search_voice_btn = 0x7f0c0069;
	  public static final int select_dialog_listview = 0x7f0c006a;
	  public static final int shortcut = 0x7f0c0055;
	  public static final int showCustom = 0x7f0c0012;
	  public static final int showHome = 0x7f0c0013;
	  public static final int showTitle = 0x7f0c0014;
	  public static final int snackbar_action = 0x7f0c009c;
	  public static final int snackbar_text = 0x7f0c009b;
	  public static final int split_action_bar = 0x7f0c0009;
	  public static final int src_atop = 0x7f0c0028;
	  public static final int src_in = 0x7f0c0029;
	  public static final int src_over = 0x7f0c002a;
	  public static final int start = 0x7f0c0024;
	  public static final int status_bar_latest_event_content = 0x7f0c00ae;
	  public static final int submit_area = 0x7f0c0067;
	  public static final int tabMode = 0x7f0c000e;
	  public static final int text = 0x7f0c00b6;
	  public static final int text2 = 0x7f0c00b4;
	  public static final int textSpacerNoButtons = 0x7f0c004f;
	  public static final int time = 0x7f0c00b2;
	  public static final int title = 0x7f0c0048;
	  public static final int title_template = 0x7f0c004b;
	  public static final int top = 0x7f0c0025;
	  public static final int topPanel = 0x7f0c004a;
	  public static final int up = 0x7f0c000a;
	  public static final int useLogo = 0x7f0c0015;
	  public static final int view_offset_helper = 0x7f0c000b;
	  public static final int withText = 0x7f0c003b;
	  public static final int wrap_content = 0x7f0c003e;

		  /**
		   * ToastHelper.makeText looks up this message TextView in the toast layout. It is shown
		   * with the text, or set to GONE when the text is null or empty.
		   */
		  public static final int tv_info_content = 0x7f0c00bb ;
		  /**
		   * ToastHelper.makeText looks up this title TextView in the same toast layout. It is
		   * shown with the title, or set to GONE when the title is null or empty.
		   */
		  public static final int tv_info_title = 0x7f0c00ba ;
		  /**
		   * ToastHelper.makeText looks up this status ImageView in the toast layout. It is hidden
		   * when the icon reference is -1; otherwise it is given that drawable and made visible.
		   */
		  public static final int iv_info_status = 0x7f0c00b9 ;
		  /**
		   * LoadingDialog.onCreate looks up this TextView in the loading layout and fills it with
		   * the dialog's stored text.
		   */
		  public static final int tips_loading_msg = 0x7f0c00ab;
}
