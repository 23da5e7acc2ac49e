package net.Quavivan.ItemEdit.Database;

/**
 * Callback interface that is called when a delete operation is complete.
 */
public interface DBDeleteCallback {
    /**
     * Called when the delete operation has been completed.
     */
    void onResult();
}
