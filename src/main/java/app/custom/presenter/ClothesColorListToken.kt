/*
 * Gson type token that lets fromJson build an ArrayList of XClothesSpuColor.
 */
package app.custom.presenter

import com.google.gson.reflect.TypeToken
import com.zaldatia.lightchain.custom.model.XClothesSpuColor

class ClothesColorListToken : TypeToken<ArrayList<XClothesSpuColor>>()
