package com.cmcc.andedu_phone.activity.a2_album;

/**
 * EventBus来通知刷新相册列表（上一个页面创建相册）
 */
public class RefreshAlbumListEvent {

}
