/*
 * Builds and immediately shows centred toasts from a custom layout with an optional status icon,
 * title and message. The static helpers fix the icon (a warning or an ok drawable) and the
 * duration (short or long). For the Official variants they also take the title from
 * tip_official_title. All of them then delegate to makeText. makeText inflates the layout and
 * shows or hides each part according to its input. It then sets gravity and duration, calls show
 * and returns the toast.
 */
package com.app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.res.DrawableIds;
import com.app.res.LayoutIds;
import com.app.res.StringIds;
import com.app.res.ViewIds;

/**
 * Toast提示界面
 */
public class ToastHelper extends Toast {
    public ToastHelper(Context context) {
        super(context);
    }
    /**
     *警告提示
     */
    public static void makeWarnTextShow(Context context,String title,String text) {
        makeText(context, DrawableIds.warn_red,title,text,Toast.LENGTH_SHORT);
    }
    public static void makeOfficialWarnTextShow(Context context,String text) {
        // The Official variants read the title through context.getString on every call, so it
        // follows the current locale.
        makeText(context, DrawableIds.warn_red,context.getString(StringIds.tip_official_title),text,Toast.LENGTH_SHORT);
    }
    public static void makeWarnTextShowLong(Context context,String title, String text) {
        makeText(context, DrawableIds.warn_red,title,text,Toast.LENGTH_LONG);
    }
    public static void makeOfficialWarnTextShowLong(Context context,String text) {
        makeText(context, DrawableIds.warn_red,context.getString(StringIds.tip_official_title),text,Toast.LENGTH_LONG);
    }
    //---------------------------------------------ok图标的toast------------------------------
    public static void makeOkTextShow(Context context,String title, String text) {
        makeText(context, DrawableIds.img_menu_icon_ok, title, text, Toast.LENGTH_SHORT);
    }
    public static void makeOfficialOkTextShow(Context context, String text) {
        makeText(context, DrawableIds.img_menu_icon_ok, context.getString(StringIds.tip_official_title), text, Toast.LENGTH_SHORT);
    }
    public static void makeOfficialOkTextShowLong(Context context, String text) {
        makeText(context, DrawableIds.img_menu_icon_ok, context.getString(StringIds.tip_official_title), text, Toast.LENGTH_LONG);
    }
    public static void makeOkTextShowLong(Context context,String title,String text) {
        makeText(context, DrawableIds.img_menu_icon_ok,title,text,Toast.LENGTH_LONG);
    }
    public static Toast makeText(Context context, int iconReference, String title, String text, int duration) {
        ToastHelper result = new ToastHelper(context);
        // With a null parent, the layout's root layout parameters are not applied; the toast
        // window sizes the view itself.
        View convertView = LayoutInflater.from(context).inflate (LayoutIds.toast_view, null);
        ImageView iv_info_status = (ImageView) convertView.findViewById(ViewIds.iv_info_status);
        TextView tv_info_title = (TextView) convertView.findViewById(ViewIds.tv_info_title);

        TextView tv_info_content = (TextView) convertView.findViewById(ViewIds.tv_info_content);
        // -1 stands for no icon. The image view is set to GONE so it takes no space, instead of
        // showing an empty slot.
        if(iconReference==-1){
            iv_info_status.setVisibility(View.GONE);
        }else{
            iv_info_status.setImageResource(iconReference);
            iv_info_status.setVisibility(View.VISIBLE);
        }
        // Null and empty titles both collapse the title view. For example, makeText(ctx, -1, "",
        // "Saved", LENGTH_SHORT) shows only the message, with no icon or title area.
        if(title!=null&&!"".equals(title)){
            tv_info_title.setVisibility(View.VISIBLE);
            tv_info_title.setText(title);
        }else{
            tv_info_title.setVisibility(View.GONE);
        }
        // The same rule applies to the message, so a toast given only a title shows just that
        // line.
        if(text!=null&&!"".equals(text)){
            tv_info_content.setVisibility(View.VISIBLE);
            tv_info_content.setText(text);
        }else{
            tv_info_content.setVisibility(View.GONE);
        }

        // The custom view replaces the standard toast content and must be set before show, which
        // displays it.
        result.setView(convertView);
        // Centers the toast with zero offsets.
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setDuration(duration);
        // The toast is already shown when it is returned, so callers of the helpers never call
        // show themselves.
        result.show();
        return result;
    }

}
