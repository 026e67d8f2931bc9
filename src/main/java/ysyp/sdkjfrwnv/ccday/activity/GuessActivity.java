/*
 * Quiz screen. It loads the DataModel rows of the requested type, shows one row's title as the
 * question, and offers a shuffled set of choices drawn from the rows' contents. A tapped choice is
 * checked against the current row's content. A right answer advances to the next row, wrapping to
 * the first after the last; a wrong one only shows a toast. index is the state shared by
 * showQuestion and the click listener.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.adapter.GuessAdapter;
import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.DataModel;

/**
 * 猜一猜: each DataModel row of the type is a question (title) and its answer (content); the
 * choices are that answer and up to three answers of other questions.
 */
public class GuessActivity extends BaseActivity {
    /**
     * Static holder whose start method is called as GuessActivity.Companion.start(context, type).
     */
    public static final Companion Companion = new Companion();

    private final GuessAdapter adapter = new GuessAdapter();
    private List<DataModel> questions;
    private int index;

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, int type) {
            context.startActivity(new Intent(context, GuessActivity.class).putExtra("type", type));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    @Override
    protected void initViews() {
        initTopBar("猜一猜");
        // A missing type extra falls back to 3; if no rows match, showQuestion(0) throws
        // IndexOutOfBoundsException on the empty list.
        questions = LitePal.where("type = ?", String.valueOf(getIntent().getIntExtra("type", 3))).find(DataModel.class);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Compares by text, so any choice equal to the current row's content counts as right.
            if (adapter.getItem(position).equals(questions.get(index).content)) {
                Toast.makeText(this, "答对了！", Toast.LENGTH_SHORT).show();
                // The modulo wraps around: with 4 questions, a right answer at index 3 moves to (3
                // + 1) % 4 = 0.
                showQuestion((index + 1) % questions.size());
            } else {
                Toast.makeText(this, "答错了，再想想", Toast.LENGTH_SHORT).show();
            }
        });
        showQuestion(0);
    }

    private void showQuestion(int index) {
        this.index = index;
        String answer = questions.get(index).content;
        ((TextView) findViewById(R.id.question)).setText(questions.get(index).title);
        // Shuffles a copy, so questions keeps its order and index still points at the same row.
        List<DataModel> others = new ArrayList<>(questions);
        Collections.shuffle(others);
        List<String> choices = new ArrayList<>();
        for (DataModel other : others) {
            // Takes at most three distinct wrong answers and skips any equal to the right one, so
            // few rows give fewer choices; a type with a single row shows only its answer.
            if (choices.size() < 3 && !other.content.equals(answer) && !choices.contains(other.content)) {
                choices.add(other.content);
            }
        }
        // The answer is added last and then the list is shuffled, so its position varies.
        choices.add(answer);
        Collections.shuffle(choices);
        adapter.setList(choices);
    }
}
