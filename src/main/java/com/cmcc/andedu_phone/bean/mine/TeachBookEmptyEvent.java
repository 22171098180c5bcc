package com.cmcc.andedu_phone.bean.mine;

/**
 * 课本按钮状态事件
 */

public class TeachBookEmptyEvent {
}
