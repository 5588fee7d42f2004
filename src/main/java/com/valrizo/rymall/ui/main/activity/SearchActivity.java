package com.valrizo.rymall.ui.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.adapter.SimpleListAdapter;
import com.valrizo.rymall.event.SortData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索. The list holds the keywords searched before, newest first. "source" tells who opened it:
 * 0 home, categories and results (a keyword opens the goods list), 2 nearby, 3 store index,
 * 4 product list (the keyword goes back to that screen).
 */
public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editKeyWords)
    EditText editKeyWords;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    int source;
    List<String> keywords = new ArrayList<>();
    SimpleListAdapter adapter;
    private SearchItemClickListener itemClickListener;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SearchBackListener(this));

        source = getIntent().getIntExtra("source", 0);
        prefs = getSharedPreferences("search", Context.MODE_PRIVATE);
        String history = prefs.getString("keywords", "");
        if (!"".equals(history)) {
            keywords.addAll(Arrays.asList(history.split("\n")));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleListAdapter(keywords);
        recyclerView.setAdapter(adapter);
        itemClickListener = new SearchItemClickListener(this);
        recyclerView.addOnItemTouchListener(itemClickListener);
    }

    /**
     * The search button: the typed keyword goes to the top of the list and is searched as if
     * tapped there. An empty one goes back only to nearby and the store index, which clear theirs.
     */
    @OnClick(R.id.txfunc)
    public void onViewClicked() {
        String keyword = editKeyWords.getText().toString().trim().replace("\n", " ");
        if ("".equals(keyword)) {
            if (source == 2 || source == 3) {
                EventBus.getDefault().post(new SortData.FlagItem(keyword, source));
                finish();
            }
            return;
        }
        keywords.remove(keyword);
        keywords.add(0, keyword);
        prefs.edit().putString("keywords", TextUtils.join("\n", keywords)).apply();
        adapter.notifyDataSetChanged();
        itemClickListener.onSimpleItemClick(adapter, editKeyWords, 0);
    }
}
