package ysyp.sdkjfrwnv.ccday.adapter;

import ssydqer.xin.nwoaz.R;

/**
 * Runs through View.post on the UI thread, so setText is never called from the loader thread.
 */
class NovelDescriptionUpdater implements Runnable {

    final String description;
    final NovelDescriptionLoader loader;

    NovelDescriptionUpdater(NovelDescriptionLoader loaderRef, String description) {
        this.loader = loaderRef;
        this.description = description;
    }

    @Override
    public void run() {
        loader.holder.setText(R.id.des, description);
    }
}
