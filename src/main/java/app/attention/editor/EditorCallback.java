/*
 * A one-method, no-argument listener for update notifications; the implementer is not told what
 * changed.
 */
package app.attention.editor;

/**
 * 编辑器回调
 */
public interface EditorCallback {

    void onUpdate();
}
