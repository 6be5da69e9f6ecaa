package com.zaldatia.lightchain.beans;

/**
 * An item of the old custom clothing list (CustomClothesSpuPageFragment keeps a list of them; the
 * list itself is filled from CustomClothesSpuPageModel records).
 */
public class CustomLIstBean {
}
