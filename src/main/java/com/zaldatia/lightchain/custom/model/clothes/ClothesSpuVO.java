/*
 * Adds a programme cover image to SpuVO for clothes products.
 */
package com.zaldatia.lightchain.custom.model.clothes;

import com.zaldatia.lightchain.custom.model.spu.SpuVO;

/**
 * 服装
 */

public class ClothesSpuVO extends SpuVO {

    /**
     * 方案封面
     */
    public String programmeCover;

    public String getProgrammeCover() {
        return programmeCover;
    }


}
