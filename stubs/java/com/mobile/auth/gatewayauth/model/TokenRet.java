// Stand-in for Aliyun number sign-in's answer (JSON: code, msg, token).
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code = "";
    private String msg = "";
    private String token = "";

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getToken() { return token; }
}
