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
        // Only while the holder still shows this item: once recycled for another, the text is stale.
        if (loader.holder.getView(R.id.des).getTag() == loader.model) {
            loader.holder.setText(R.id.des, description);
        }
    }
}
