package com.zaldatia.lightchain.custom.model

/**
 * 抠图类别
 */
data class CropType(
    val id: Int?,
    val mattingTypeName: String?,
    val imageUrl: String?,
    val type: String?
)
