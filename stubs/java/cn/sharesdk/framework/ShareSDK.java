/*
 * Stand-in for ShareSDK (not served), a share service: there is no WeChat or QQ on this device,
 * so each platform's share reports an error to its listener and never completes by itself.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context, String appKey) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
