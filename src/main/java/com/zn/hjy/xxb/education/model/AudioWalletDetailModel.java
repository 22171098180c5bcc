/*
 * Envelope listing AudioWalletDetailItem entries, plus a groupPosition int carried alongside the
 * reply.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class AudioWalletDetailModel {
    public String msg;
    public int status;
    public int groupPosition;
    public ArrayList<AudioWalletModel.AudioWalletDetailItem> result;
}
