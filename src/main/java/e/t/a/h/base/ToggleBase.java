package e.t.a.h.base;

public abstract class ToggleBase {
    public abstract void setChecked(boolean checked);
    /**
     * reset() does nothing by default; subclasses override it only when needed.
     */
    public void reset(){

    }
}
