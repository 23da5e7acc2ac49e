package net.Quavivan.ItemEdit.Database;

/**
 * Callback interface that is called when a save operation is complete.
 */
public interface DBSaveCallback {
    /**
     * Called when the save operation is complete.
     */
    void onResult();
}
