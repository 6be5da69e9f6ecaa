package e.t.a.h.base;

/**
 * Implementers get both callbacks; nothing here fixes the order they are called in.
 */
public interface StateListener {
    void onStop2();
    void onStart2();
}
