package com.belnevel.util;

/***
 * 各种需要activity返回结果请求的RequestCode
 */
public class HuabenRequestCode {
    // 图片裁剪
    public static final int IMAGE_CROP_CODE = 60200;
    // 录屏
    public static final int SCREEN_RECORD_CODE = 60201;
}
