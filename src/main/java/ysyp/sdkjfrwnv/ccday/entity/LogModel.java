/*
 * LitePal row for a written novel, with private fields reached through getters and setters. id has
 * a getter but no setter; the editor reads it to pass a row by id and reopen it later.
 */
package ysyp.sdkjfrwnv.ccday.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A novel written by the user: its cover, title and content.
 */
public class LogModel extends LitePalSupport {
    private long id;
    private String img;
    private String title;
    private String content;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
