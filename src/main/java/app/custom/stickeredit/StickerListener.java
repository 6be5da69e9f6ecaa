/*
 * Declares an empty listener type with no methods.
 */
package app.custom.stickeredit;

public interface StickerListener {
}
