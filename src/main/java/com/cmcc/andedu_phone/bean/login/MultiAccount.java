package com.cmcc.andedu_phone.bean.login;

public class MultiAccount {
}
