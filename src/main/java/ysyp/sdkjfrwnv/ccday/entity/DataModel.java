package ysyp.sdkjfrwnv.ccday.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A text row: type 0 is copywriting (content and its source as title), 3 a guess (question as
 * title, answer as content) and 5 an image (title and img).
 */
public class DataModel extends LitePalSupport {
    public long id;
    public int type;
    public String title;
    public String content;
    public String img;
}
