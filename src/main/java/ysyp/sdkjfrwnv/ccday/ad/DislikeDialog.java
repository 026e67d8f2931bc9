/*
 * Custom dislike dialog for the openadsdk ad library. The base class inflates dlg_dislike_custom
 * and is told which list view id belongs to it. The constructor flattens the DislikeInfo's filter
 * words into one list, and the inner adapter shows one centered text row per word. Tapping a row
 * dismisses the dialog and then passes the chosen word to the listener set through
 * setFilterListener, so that listener must be set before the user taps.
 */
package ysyp.sdkjfrwnv.ccday.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    final DislikeInfo dislikeInfo;

    // Words with second-level options are replaced by those options
    private List<FilterWord> flattenFilterWords(List<FilterWord> input) {
        List<FilterWord> flat = new ArrayList<>();
        // A null list gives an empty list, so filterWords is never null after construction.
        if (input != null) {
            for (FilterWord word : input) {
                if (word.hasSecondOptions()) {
                    // Recursion flattens any depth: [A, B{B1, B2}, C] becomes [A, B1, B2, C], and
                    // the parent B is dropped.
                    flat.addAll(flattenFilterWords(word.getOptions()));
                } else {
                    flat.add(word);
                }
            }
        }
        return flat;
    }

    public interface DislikeListener {}

    public void setDismissListener(DislikeListener listener) {}

    public DislikeDialog(@NonNull Context context, DislikeInfo info) {
        super(context);
        this.dislikeInfo = info;
        // info must be non-null, and the flattened list is built once here and never refreshed.
        this.filterWords = flattenFilterWords(info.getFilterWords());
        this.personalizationPrompt = info.getPersonalizationPrompt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // This id must match the list view looked up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        FilterWordAdapter adapter = new FilterWordAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed first, so the listener runs with the dialog already
                // dismissed.
                dismiss();
                if (filterSelectListener != null) {
                    FilterWord selectedItem = null;
                    try {
                        selectedItem = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {}
                    filterSelectListener.onFilterSelected(selectedItem);
                }
            }
        });
    }

    private FilterSelectListener filterSelectListener;

    public void setFilterListener(FilterSelectListener listener) {
        this.filterSelectListener = listener;
    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is made for every row, and convertView is not reused.
            FilterWord word = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());
            // setPadding takes raw pixels, so this is 40 px on every side at any density.
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(word.getName());
            return textView;
        }
    }

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }
}
