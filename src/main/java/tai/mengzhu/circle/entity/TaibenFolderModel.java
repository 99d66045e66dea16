/*
 * Folder record stored through LitePal, holding a numeric id and a title that starts empty.
 * TaibenFolderListModel uses the id to find the folder's link rows.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class TaibenFolderModel extends LitePalSupport {
    private long id;
    private String title = "";

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        // Throws on null, so the title is never null once it is set through this method.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
