/*
 * Crop shape record whose id, name and three image URLs may each be null.
 */
package com.zaldatia.lightchain.custom.model

data class CropShape(
    val id: Int?,
    val shapeName: String?,
    val shapeImageUrl: String?,
    val shapeUnselectedImageUrl: String?,
    val shapeSelectedImageUrl: String?
)
