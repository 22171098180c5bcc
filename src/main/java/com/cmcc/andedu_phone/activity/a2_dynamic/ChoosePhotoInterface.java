/*
 * Callback that receives a list of photo paths when a photo picker is requested.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import java.util.ArrayList;

/**
 * Describe:选择照片
 */

public interface ChoosePhotoInterface {
     void onChoosePhotoClick(ArrayList<String> listPath);
}
