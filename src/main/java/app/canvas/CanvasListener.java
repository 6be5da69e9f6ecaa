package app.canvas;

/**
 * Callback set handed to ColorSpuBuilder when CanvasController inserts an element.
 */
public interface CanvasListener {

    void onReady();

    void onClear();

    void onNameChanged(String name);

    void onIndexChanged(int position);

    void onRefresh();

    void onResize(int width, int height);

    void onSave();

    void onUpdate();

    void onAdd(Object data);

    void onRemove(Object data);

    void onInsert(Object data);

    void onSelect(Object data);

    void onContentChanged();
}
