/*
 * View contract for the attention list screen: it receives the header model, an updated attention
 * count and item rows, plus load-complete and empty-list signals.
 */
package app.attention.view;

import com.zaldatia.lightchain.designer.model.AttentionListBaseModel;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

/**
 * 描述：关注列表
 */
public interface AttentionListView extends BaseView {
    void showBaseInfo(AttentionListBaseModel attentionListModel);

    void updateAttentionCount(int addAttention);

    void showAttentionItems(List<AttentionListItemModel> attentionListItemModels);

    /**
     * 显示加载完成的view
     */
    void showLoadingComplete();

    /**
     * 空的结果处理
     */
    void showEmptyList();
}
