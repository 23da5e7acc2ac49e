/*
 * Generic class over T with no fields or methods; instances hold no state.
 */
package net.Quavivan.ItemEdit.Database;

public class DBDeleter<T> {
}
