package app.attention.editor;

/**
 * 可编辑的标签接口类
 */
public interface EditableItem {
}
