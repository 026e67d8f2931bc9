package ysyp.sdkjfrwnv.ccday.ad;

/**
 * Posted on EventBus when a full-screen ad has closed, or none could be had.
 */
public class AdCloseEvent {
}
