package net.Quavivan.ItemEdit.Database;

/**
 * Callback interface that is called with the result of a bulk count operation.
 *
 * @param <T> The type of objects that were counted.
 */
public interface DBBulkLoadCounterCallback<T> {
    /**
     * Called when the bulk count operation is complete.
     *
     * @param results The counted number of records.
     */
    void onResult(long results);
}
