/*
 * Turns the build's channel string resource into a numeric channel id. getValue reads
 * R.string.channel through App's context and looks it up in a fixed table filled once in the
 * static block, returning null for any name not in it.
 */
package ysyp.sdkjfrwnv.ccday.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

    static {
        INSTANCE = new ChannelIdConfig();
        // Keys must match the resource text exactly; for example "xiaomi" yields 11.
        values = MapsKt.hashMapOf(
                TuplesKt.to("huawei", 8),
                TuplesKt.to("vivo", 9),
                TuplesKt.to("xiaomi", 11),
                TuplesKt.to("oppo", 12),
                TuplesKt.to("tecent", 13),
                TuplesKt.to("wandoujia", 14),
                TuplesKt.to("three", 15),
                TuplesKt.to("baidu", 16),
                TuplesKt.to("meizu", 17)
        );
    }
}
