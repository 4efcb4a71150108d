package com.app.res;

/**
 * Resource ids for layouts, inflated by the toast and the loading dialog. Each value is pinned in
 * res/values/public.xml, so the resource build gives the layout this same number.
 */
public final class LayoutIds {
  /**
   * Changing a value here needs the same change in public.xml.
   */
  public static final int loading_dialog_view_tips1 = 0x7f04002e;
  public static final int toast_view = 0x7f04003b;
}
