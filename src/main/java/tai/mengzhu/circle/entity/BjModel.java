/*
 * Stored record with a numeric id and public title and content fields, persisted through LitePal
 * and also Serializable.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String content;
}
