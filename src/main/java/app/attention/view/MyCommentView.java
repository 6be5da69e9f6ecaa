/*
 * View contract that shows a user's comment model and reacts when a comment is deleted, identified
 * by its id.
 */
package app.attention.view;

import com.zaldatia.lightchain.designer.model.MyCommentModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface MyCommentView extends BaseView {
    void showMyComments(MyCommentModel myCommentModel);

    void onCommentDeleted(int commentId);
}
