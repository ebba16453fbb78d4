// Stand-in for vivo's union SDK: the account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

    void onVivoAccountLogin(String openId, String authToken, String nickName);

    void onVivoAccountLogout(int hashCode);

    void onVivoAccountLoginCancel();
}
