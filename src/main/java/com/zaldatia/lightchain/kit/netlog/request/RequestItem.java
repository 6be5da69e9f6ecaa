/*
 * Holds one captured request's fields. Being Serializable lets RequestAdapter pass it to
 * RequestViewerActivity as an Intent extra.
 */
package com.zaldatia.lightchain.kit.netlog.request;

import java.io.Serializable;

/**
 * 请求数据模型
 */
public class RequestItem implements Serializable {

    public String start;
    public String url;
    public int state;
    public long delay;
    public String header;
    public String method;
    public String response;
    public String path;
    public String message;
    public String request;

}
