package com.cmcc.andedu_phone.utils.http;

/**
 * 接口返回数据结构
 */
public class TSBaseResponse {
}
