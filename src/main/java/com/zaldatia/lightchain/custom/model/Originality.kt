/*
 * Record pairing ogId and ogName with SPU details; all seven fields are non-null strings.
 */
package com.zaldatia.lightchain.custom.model

data class Originality(
    val ogName: String,
    val spuId: String,
    val spuName: String,
    val spuThumbnail: String,
    val clothesSpuStatus: String,
    val createTime: String,
    val ogId: String
)
