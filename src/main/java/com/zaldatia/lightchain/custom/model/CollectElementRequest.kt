package com.zaldatia.lightchain.custom.model

/**
 * 收藏标签请求
 */
data class CollectElementRequest(
    val elementId: String? = null,// id
    val collectStatus: Int = 0
)
