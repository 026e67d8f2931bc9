package ysyp.sdkjfrwnv.ccday.ad;

/**
 * Posted on EventBus when an interstitial ad has closed.
 */
public class AdDialogCloseEvent {
}
