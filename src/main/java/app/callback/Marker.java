package app.callback;

/**
 * Marker interface without members.
 */
public interface Marker {
}
