/*
 * Declares a callback that receives a selected file's details packed in a Bundle.
 */
package com.cmcc.andedu_phone.video.filesselect;

import android.os.Bundle;

public interface FileSelectedCallBackBundle {
	public void onFileSelected(Bundle bundle);
}
