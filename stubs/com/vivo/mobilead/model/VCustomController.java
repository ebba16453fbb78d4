// Stand-in for vivo's ad SDK: what the app lets the ad SDK read.
package com.vivo.mobilead.model;

public interface VCustomController {

    boolean isCanUseLocation();

    boolean isCanUseWriteExternal();

    boolean isCanUseWifiState();

    boolean isCanUsePhoneState();

    boolean isCanUseImsi();

    String getImei();

    VLocation getLocation();

    boolean isCanUseApplist();

    boolean isCanPersonalRecommend();
}
