/*
 * Builds a folder summary: the folder, how many link rows it has, and up to two preview titles.
 * load reads TaibenFolderItemModel rows for the folder's id through LitePal. It then fetches the
 * TaibenModel for each row until both titles are filled.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public final class TaibenFolderListModel {
    private final TaibenFolderModel folderModel;

    public final TaibenFolderModel getFolderModel() {
        return this.folderModel;
    }

    /**
     * Both titles start empty, and an empty title is what load treats as "not yet filled".
     */
    private String taibenTitle1 = "";
    private String taibenTitle2 = "";

    private int taibenCount;

    public final String getTaibenTitle1() {
        return this.taibenTitle1;
    }

    public final String getTaibenTitle2() {
        return this.taibenTitle2;
    }

    public final int getTaibenCount() {
        return this.taibenCount;
    }

    public final void load() {
        // A positive count marks the summary as loaded, so repeat calls skip the database. For a
        // folder with no rows the count stays 0, so every call queries again. Calling
        // setTaibenCount with a positive value beforehand also makes load do nothing.
        if (this.taibenCount > 0) {
            return;
        }
        List<TaibenFolderItemModel> folderItemList = LitePal.where("folderId=?", String.valueOf(this.folderModel.getId())).find(TaibenFolderItemModel.class);
        // The count is the number of link rows, including any whose TaibenModel no longer exists.
        this.taibenCount = folderItemList.size();

        Iterator<TaibenFolderItemModel> iterator = folderItemList.iterator();

        while (true) {
            while (true) {
                TaibenFolderItemModel item;
                // skip remaining items once both preview titles are filled
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    item = iterator.next();
                } while (this.taibenTitle1.length() > 0 && this.taibenTitle2.length() > 0);

                // One query per row until both titles are set; afterwards the loop still walks the
                // remaining rows but issues no further queries.
                TaibenModel taibenModel = LitePal.where("id=?", String.valueOf(item.getTaibenId())).findFirst(TaibenModel.class);
                // Rows whose taiben is not found are skipped without changing the titles.
                if (taibenModel != null) {
                    // Example: rows pointing to taibens titled A, B and C give count 3, title1 A
                    // and title2 B, and C is ignored. If a found taiben has an empty title, title1
                    // stays empty and the next match fills it instead.
                    if (this.taibenTitle1.length() == 0) {
                        this.taibenTitle1 = taibenModel.getTitle();
                    } else {
                        this.taibenTitle2 = taibenModel.getTitle();
                    }
                }
            }
        }
    }

    public final void setTaibenCount(int taibenCount) {
        this.taibenCount = taibenCount;
    }

    public final void setTaibenTitle1(String taibenTitle1) {
        Intrinsics.checkNotNullParameter(taibenTitle1, "<set-?>");
        this.taibenTitle1 = taibenTitle1;
    }

    public final void setTaibenTitle2(String taibenTitle2) {
        Intrinsics.checkNotNullParameter(taibenTitle2, "<set-?>");
        this.taibenTitle2 = taibenTitle2;
    }

    public TaibenFolderListModel(TaibenFolderModel folderModel) {
        Intrinsics.checkNotNullParameter(folderModel, "folderModel");
        this.folderModel = folderModel;
    }
}
