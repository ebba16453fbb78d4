// Stand-in for vivo's ad SDK: an error it answers with.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    public static final int INVALID_MEDIA_ID = 401;
    public static final int NOT_INITIALISED = 402;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }
}
