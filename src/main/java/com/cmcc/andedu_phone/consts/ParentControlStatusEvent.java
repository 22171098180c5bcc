package com.cmcc.andedu_phone.consts;

/**
 * 家长管控状态切换事件
 */
public class ParentControlStatusEvent {
}
