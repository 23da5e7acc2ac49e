package net.Quavivan.ItemEdit.Database;

/**
 * Callback interface that is called with the result of a load operation.
 *
 * @param <T> The type of object that was loaded.
 */
public interface DBLoadCallback<T> {
    /**
     * Called when the load operation is complete.
     *
     * @param result The loaded object.
     */
    void onResult(T result);
}
