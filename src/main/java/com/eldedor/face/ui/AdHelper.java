/*
 * Decides from server-controlled settings whether to show ads. The get*Prob methods take entries
 * 0, 1 and 2 of the control's ad_probs for the home, group and more screens, and fall back to 2,
 * -3 and 4 when the list is missing or too short. ad_menu() gates all showing on ad_menu being
 * "true". showSSPInterDefaultAdByProb applies a shared 5-second throttle, rolls the odds, and then
 * either shows at once or posts an InterAdTask or InterAdFallbackTask 200 ms later on the caller's
 * handler; both tasks call back into showInterAd.
 */
package com.eldedor.face.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.app.lib.download.LogUtils;
import com.eldedor.face.ControlManager;

import java.util.Random;

public class AdHelper {
    
    /**
     * Static, so the 5-second gap is shared by every screen in the process.
     */
    private static long lastShowTime = 0l;
    
    private static void showBannerAd(Activity activity ,ViewGroup baseView ,String posId){
        LogUtils.v("showSSPBannerAd", "ad...badId " + posId+",baseView="+baseView);
        
    }
    
    /**
     * Package-private so the posted tasks in this package can call it.
     */
    static void showInterAd(Activity activity ,String posId){
        LogUtils.v("showSSPInterAd", "ad...badId " + posId);
    }
    
    /**
     * Reads index 1. The default -3 shows unless nextInt(3) returns 1, which is two times in
     * three.
     */
    public static int getGroupInterAdProb(){
        return (ControlManager.getInstance().getControl() != null && ControlManager
                .getInstance().getControl().getAdProbs() != null && ControlManager
                        .getInstance().getControl().getAdProbs().size() > 1) ?
                ControlManager.getInstance().getControl()
                        .getAdProbs().get(1)	: -3;
    }
    
    /**
     * Reads index 0. The default 2 rolls nextInt(2), giving 0 or 1, so an ad shows about half the
     * time.
     */
    public static int getHomeInterAdProb(){
        return (ControlManager.getInstance().getControl() != null && ControlManager
                .getInstance().getControl().getAdProbs() != null && ControlManager
                .getInstance().getControl().getAdProbs().size() > 0) ?
                ControlManager.getInstance().getControl()
                .getAdProbs().get(0)	: 2;
    }
    
    /**
     * Reads index 2. The default 4 shows only when nextInt(4) returns 1, which is one time in
     * four.
     */
    public static int getMoreInterAdProb(){
        return (ControlManager.getInstance().getControl() != null && ControlManager
                .getInstance().getControl().getAdProbs() != null && ControlManager
                        .getInstance().getControl().getAdProbs().size() > 2) ?
                ControlManager.getInstance().getControl()
                        .getAdProbs().get(2)	: 4;
    }
    
    /**
     * False when the control or its ad_menu is null; only the exact text "true" enables ads, so
     * "TRUE" or "1" leave them off.
     */
    public static boolean ad_menu(){
        return (ControlManager.getInstance().getControl() != null && ControlManager
                .getInstance().getControl().getAd_menu() != null)? "true".equals(ControlManager.getInstance().getControl().getAd_menu()) : false;
    }

    public static void showSSPBannerDefaultAd(Activity activity ,ViewGroup baseView){
        if(ad_menu()){
            showBannerAd(activity, baseView, "2423388");
        }
    }

    // prob below -1: show unless the roll hits 1; prob of 1 or -1: show at once;
    // prob above 1: show only when the roll hits 1.
    public static void showSSPInterDefaultAdByProb(Activity activity,
			Handler handler, int prob) {
    	// A call within 5000 ms of the last accepted call returns without doing anything.
    	if(System.currentTimeMillis() - lastShowTime < 5000){
    		return;
    	}
    	if(!ad_menu()){
    		return;
    	}
    	// Stamped before the roll, so a roll that shows nothing still starts a new 5-second gap; a
    	// disabled ad_menu returns earlier and leaves the stamp unchanged.
    	lastShowTime = System.currentTimeMillis();
    	if(prob < -1){
	    	Random r = new Random();
			// For prob -3, nextInt(3) yields 0, 1 or 2, and any value but 1 posts the ad.
			int i = r.nextInt(Math.abs(prob));
			if(i != 1){
				handler.postDelayed(new InterAdTask(activity), 200L);
			}
		} else if(prob != 0){
			if(Math.abs(prob) == 1){
				showInterAd(activity, "2423397");
			} else {
				Random r = new Random();
				// prob is above 1 here, so nextInt is valid; for prob 4 the ad is posted only on a
				// roll of exactly 1.
				int i = r.nextInt(prob);
				if(i == 1){
					handler.postDelayed(new InterAdFallbackTask(activity), 200L);
					return;
				}
			}
		}
    }
}
