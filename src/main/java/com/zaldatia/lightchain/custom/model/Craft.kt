/*
 * Immutable craft record whose six fields are all nullable, so readers must null-check.
 */
package com.zaldatia.lightchain.custom.model

data class Craft(
    val craftUno: String?,
    val craftName: String?,
    val craftThumbnail: String?,
    val craftCharacter: String?,
    val craftPrice: String?,
    val craftLayerKey: String?
)
