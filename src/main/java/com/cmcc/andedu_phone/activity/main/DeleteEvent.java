package com.cmcc.andedu_phone.activity.main;

/**
 * 删除已选图片事件：position 为图片在列表中的位置，path 为图片路径（可为空）
 */
public class DeleteEvent {

    private int position;
    private String path;

    public DeleteEvent(int position) {
        this(position, null);
    }

    public DeleteEvent(int position, String path) {
        this.position = position;
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }
}
