package app.loader;

/**
 * The element type of FontLoader.entries. Nothing reads an entry's contents yet, so it has no
 * members.
 */
public final class LoadEntry {
}
