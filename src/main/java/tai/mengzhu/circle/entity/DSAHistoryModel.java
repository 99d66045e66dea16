/*
 * Read-only record of one history event with six string fields. It has no setters and no
 * constructor taking values, so nothing in this class fills the fields.
 */
package tai.mengzhu.circle.entity;

/**
 * One event of the today-in-history API.
 */
public class DSAHistoryModel {
    private String _id;
    private String title;
    private String content;
    private String pic;
    private String year;
    private String des;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getYear() {
        return year;
    }

    public String getDes() {
        return des;
    }
}
