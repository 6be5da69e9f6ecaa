/*
 * Holds the three parts of a temporary upload credential, readable only through getters. Because
 * the class is Serializable, it can be put into an Intent or a Bundle.
 */
package com.zaldatia.lightchain.base.model;

import java.io.Serializable;

/**
 * Temporary (STS) credentials for uploading to OSS.
 */
public class OssToken implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
