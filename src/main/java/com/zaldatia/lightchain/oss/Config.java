/*
 * Bucket name and endpoint URL that FileUpload uses to build OSS object keys and public file URLs.
 */
package com.zaldatia.lightchain.oss;

/**
 * 配置常量
 */
public class Config {

    public final static String BUCKET_NAME = "ql-hangzhou-oss";

    public static final String OSS_ENDPOINT = "https://oss-accelerate.aliyuncs.com";

}
