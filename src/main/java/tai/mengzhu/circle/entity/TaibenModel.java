/*
 * Taiben record stored through LitePal, with an id and title, content and time fields that are all
 * strings and start empty. Setters reject null. Equality and hashing depend only on the id, so the
 * other fields do not affect matching in collections.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class TaibenModel extends LitePalSupport {
    private long id;
    private String title = "";
    private String content = "";
    /**
     * Kept as free text; nothing here parses it or checks its format.
     */
    private String time = "";

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    /**
     * Two objects with the same id are equal even when the other fields differ. Objects that were
     * never given an id share id 0, so they all compare equal to one another.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof TaibenModel && ((TaibenModel) other).id == this.id;
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal objects always produce the same
        // hash.
        return Long.hashCode(this.id);
    }
}
