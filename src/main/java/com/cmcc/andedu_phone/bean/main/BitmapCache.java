package com.cmcc.andedu_phone.bean.main;

public class BitmapCache {

    public static class ImageCallback {
    }
}
