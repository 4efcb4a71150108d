package com.app.res;

/**
 * Resource ids for the toast icons. Each value is pinned in res/values/public.xml, so the resource
 * build gives the picture this same number.
 */
public final class DrawableIds {
  /**
   * Changing a value here needs the same change in public.xml.
   */
  public static final int img_menu_icon_ok = 0x7f020051;
  public static final int warn_red = 0x7f020052;
}
