package ysyp.sdkjfrwnv.ccday.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A novel of the gallery. content is HTML whose &lt;p&gt; texts make its description.
 */
public class XsModel extends LitePalSupport {
    public long id;
    public String name;
    public String image;
    public String content;
}
