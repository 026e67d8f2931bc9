/*
 * Replacement for LitePal's query builder (LitePal is not served): a where clause with its values
 * and an order, run by find.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] values;
    private final String order;

    FluentQuery(String where, String[] values, String order) {
        this.where = where;
        this.values = values;
        this.order = order;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, where, values, order);
    }
}
