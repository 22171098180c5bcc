/*
 * Builds avatar image URLs by joining the interface server, a slash, the avatar path, the numeric
 * id and a size suffix.
 */
package com.cmcc.andedu_phone.utils;

import com.cmcc.andedu_phone.consts.Consts;

public class AvatarUrlUtils {

    public static final String OPTION_SMALL="/20";//小
    public static final String OPTION_MIDDLE="/70";//中
    public static final String OPTION_LARGE="/100";//大

    /**
     * For id 42 the three methods give URLs ending in 42/20, 42/70 and 42/100; no separator is
     * added between HOST_AVATAR and the id.
     */
    public static String getSmallAvatarUrl(long modelId){
        return Consts.INTERFACE_SERVER + "/" + Consts.HOST_AVATAR + modelId + OPTION_SMALL;
    }

    public static String getMiddleAvatarUrl(long modelId){
        return Consts.INTERFACE_SERVER + "/" + Consts.HOST_AVATAR + modelId + OPTION_MIDDLE;
    }

    public static String getLargeAvatarUrl(long modelId){
        return Consts.INTERFACE_SERVER + "/" + Consts.HOST_AVATAR + modelId + OPTION_LARGE;
    }

}
