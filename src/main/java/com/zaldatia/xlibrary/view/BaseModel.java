/*
 * Holds the code, success flag, data and message of one reply; with no setters, fields not filled
 * from outside keep 0, false and null.
 */
package com.zaldatia.xlibrary.view;

import java.io.Serializable;

/**
 * Envelope of every API reply: {"code":200,"success":true,"data":…,"msg":"…"}.
 */
public class BaseModel<T> implements Serializable {

    private int code;
    private boolean success;
    private T data;
    private String msg;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
