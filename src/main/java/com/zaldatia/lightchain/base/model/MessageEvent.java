package com.zaldatia.lightchain.base.model;

/**
 * An EventBus message: data carries the payload (often a plain command string such as "open" or
 * "finish"), type tells receivers of the same data type apart.
 */
public class MessageEvent<T> {

    private T data;

    private int type;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
