package com.cmcc.andedu_phone.bean.resource;

public class ResourceLableScreen {
}
