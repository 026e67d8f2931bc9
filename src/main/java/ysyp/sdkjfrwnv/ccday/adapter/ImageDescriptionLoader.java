/*
 * Background thread that ImageAdapter starts for each bound row. It parses the item's HTML content
 * with Jsoup, joins the text of its p elements, and posts an ImageDescriptionUpdater to the row's
 * des view. The updater then runs on the UI thread, where the stale-row check happens.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.XsModel;

class ImageDescriptionLoader extends Thread {

    final XsModel model;
    final BaseViewHolder holder;

    ImageDescriptionLoader(ImageAdapter adapterRef, XsModel item, BaseViewHolder helper) {
        super();
        this.model = item;
        this.holder = helper;
    }

    @Override
    public void run() {
        super.run();
        Document doc = Jsoup.parse(model.content);
        // Joins the text of every paragraph in the whole document
        Elements paragraphs = doc.getElementsByTag("p");
        String description = "";
        for (Element element : paragraphs) {
            // Texts join with no separator: "<p>Hi</p><p>there</p>" gives "Hithere", and a
            // document with no paragraphs gives an empty string.
            description = description + element.text();
        }

        holder.getView(R.id.des).post(new ImageDescriptionUpdater(ImageDescriptionLoader.this, description));
    }
}
