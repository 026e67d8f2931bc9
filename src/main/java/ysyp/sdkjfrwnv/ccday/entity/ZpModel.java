/*
 * LitePal row for a user-added novel, holding a name, type, intro and cover path behind getters
 * and setters. id is private and has no accessor in this class, so callers cannot read it through
 * ZpModel.
 */
package ysyp.sdkjfrwnv.ccday.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A novel added by the user: janjie is its intro and path its cover.
 */
public class ZpModel extends LitePalSupport {
    private long id;
    private String name;
    private String type;
    private String janjie;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJanjie() {
        return janjie;
    }

    public void setJanjie(String janjie) {
        this.janjie = janjie;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
