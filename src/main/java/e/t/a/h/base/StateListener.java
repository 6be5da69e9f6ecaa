package e.t.a.h.base;

/**
 * Implementers get both callbacks; nothing here fixes the order they are called in.
 * LoginServiceImpl calls onStop2 after a login and onStart2 after a logout.
 */
public interface StateListener {
    void onStop2();
    void onStart2();
}
