package net.Quavivan.ItemEdit.Database;

import java.util.List;

/**
 * Callback interface that is called with the result of a bulk load operation.
 *
 * @param <T> The type of objects that were loaded.
 */
public interface DBBulkLoadCallback<T> {
    /**
     * Called when the bulk load operation is complete.
     *
     * @param results A {@link List} of loaded objects.
     */
    void onResult(List<T> results);
}
