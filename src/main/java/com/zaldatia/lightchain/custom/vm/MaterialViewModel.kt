/*
 * Loads material details and paged material lists from MaterialRepository in viewModelScope and
 * publishes them through SingleLiveData, and toggles a material's collect state, announcing the
 * change on BusEvent. Each call launches its own coroutine. A failure, including a null repository
 * result forced through !!, is only printed and leaves the LiveData unchanged, so observers
 * receive nothing for that request.
 */
package com.zaldatia.lightchain.custom.vm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.PageModel
import com.zaldatia.lightchain.custom.data.MaterialRepository
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel
import com.zaldatia.lightchain.custom.data.model.DesignerElementDetailModel
import com.zaldatia.lightchain.ktx.core.SingleLiveData
import kotlinx.coroutines.launch

class MaterialViewModel constructor(private val repository: MaterialRepository) : ViewModel() {

    val detail = SingleLiveData<DesignerElementDetailModel>()

    val materials = SingleLiveData<PageModel<DesignerElementCollectListModel>>()

    /**
     * 获取素材详情
     */
    fun getMaterialDetail(
        materialId: String
    ) {
        viewModelScope.launch {
            runCatching { repository.getDetail(materialId)!! }.onSuccess {
                detail.value = it
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * 获取素材库
     */
    fun requestMaterials(
        current: Int
    ) {
        viewModelScope.launch {
            // Page size is fixed at 30, and current is passed straight through as the page index.
            runCatching { repository.getMaterials(current, 30)!! }.onSuccess {
                materials.value = it
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * 收藏/取消收藏 素材
     */
    fun collectMaterial(data: CollectMaterialData) {
        viewModelScope.launch {
            // The bus event is posted only after collectMaterial returns without throwing;
            // listeners read elementId and collectStatus from the Bundle to update their own rows.
            runCatching { repository.collectMaterial(data) }.onSuccess {
                val extras = Bundle()
                extras.putString("elementId", data.elementId)
                extras.putInt("collectStatus", data.collectStatus)
                BusEvent.post("OnMaterialCollectStatusChanged", extras)
            }.onFailure { it.printStackTrace() }
        }
    }
}
