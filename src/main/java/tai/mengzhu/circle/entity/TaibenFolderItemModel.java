/*
 * Link row stored through LitePal that ties one taiben id to one folder id. TaibenFolderListModel
 * queries these rows by folderId to count a folder's entries and to look up their titles.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public final class TaibenFolderItemModel extends LitePalSupport {
    private long folderId;
    private long id;
    /**
     * Matched against TaibenModel.id when a folder's preview titles are loaded.
     */
    private long taibenId;

    public final long getFolderId() {
        return this.folderId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getTaibenId() {
        return this.taibenId;
    }

    public final void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTaibenId(long taibenId) {
        this.taibenId = taibenId;
    }
}
