/*
 * Wraps one row of a MultiItemEntity list. Each constructor fills a single payload and sets the
 * matching itemType code that getItemType reports: 0 for a DynamicDetailModel, 1 for a Nov11Card,
 * 2 for a HomeTopicModel list. The other payloads stay null. Because itemType and the payloads are
 * public, reassigning one without the other breaks that pairing.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.Nov11Card;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DynamicMultiItemEntity implements MultiItemEntity {

    //0 动态数据
    //1 双十一活动数据
    //2 最热话题
    public int itemType = 0;
    //动态数据
    public DynamicDetailModel dynamicModel;
    //双十一活动数据
    public Nov11Card nov11Card;
    //最热话题
    public List<HomeTopicModel> topicList;


    /**
     * A null argument is stored as is, giving a type-0 row whose dynamicModel is null.
     */
    public DynamicMultiItemEntity(DynamicDetailModel dynamicModel){
        itemType = 0;
        this.dynamicModel = dynamicModel;
    }

    public DynamicDetailModel getDynamicModel() {
        return dynamicModel;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Nov11Card getNov11Card() {
        return nov11Card;
    }

    public List<HomeTopicModel> getTopicList() {
        return topicList;
    }

    public DynamicMultiItemEntity(Nov11Card nov11Card){
        itemType = 1;
        this.nov11Card = nov11Card;
    }

    public DynamicMultiItemEntity(List<HomeTopicModel> topicList){
        itemType = 2;
        this.topicList = topicList;
    }

}
