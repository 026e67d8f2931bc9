package ysyp.sdkjfrwnv.ccday.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: num is the page last read and tatol the book's page count.
 */
public class BookModel extends LitePalSupport {
    public long id;
    public String name;
    public String path;
    public String imagepath;
    public String type;
    public int num;
    public int tatol;
}
