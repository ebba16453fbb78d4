/*
 * Holds the app's display title and description and the vivo media and ad-slot identifiers read by
 * the ad setup code.
 */
package com.wm.firefly.common;

public class Constants
{
    public static final String _APP_TITLE = "星崽";
    public static final String _APP_DESC  = "精美服饰百变装扮";

    /**
     *  vivo 广告SDK ID
     */
    public static final String _VIVO_MEDIA_ID = "YOUR_VIVO_MEDIA_ID";
    public static final String _VIVO_AD_BANNER = "";
    public static final String _VIVO_AD_INT = "YOUR_VIVO_INTERSTITIAL_AD_ID";
    public static final String _VIVO_AD_NATIVE = "";
    public static final String _VIVO_AD_RV = "YOUR_VIVO_REWARD_VIDEO_AD_ID";
    public static final String _VIVO_AD_SPLASH = "YOUR_VIVO_SPLASH_AD_ID";
}
