package com.zn.hjy.xxb.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
