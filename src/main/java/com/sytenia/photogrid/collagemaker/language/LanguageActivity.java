/*
 * Shows a vertical list of languages to pick from. onCreate builds the views and adapter first,
 * then creates and starts a LanguagePresenter. The presenter supplies the list back through
 * showLanguages and receives clicks on the back and error views by id. When the adapter reports a
 * new choice, a LegacyLanguageItem is posted.
 */
package com.sytenia.photogrid.collagemaker.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.language.adapter.LanguageAdapter;
import com.sytenia.photogrid.collagemaker.language.legacy.LegacyLanguageItem;
import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;
import com.sytenia.photogrid.collagemaker.language.ui.LanguagePresenter;

import java.util.List;

public class LanguageActivity extends BaseActivity implements LanguageView {
    private RecyclerView languageList;
    private LanguageAdapter adapter;
    public LanguagePresenter presenter;
    private android.view.View.OnClickListener clickListener;

    public LanguageActivity() {
        // Built in the constructor so it exists before onCreate attaches it. One instance serves
        // both the back and error views, and the presenter tells them apart by id.
        this.clickListener = new LanguageClickListener();
    }

    private void init() {
        // Views come before the presenter so the adapter already exists if start() pushes
        // languages back through showLanguages.
        this.initViews();
        this.initPresenter();
    }

    private void initPresenter() {
        this.presenter = new LanguagePresenter(this);
        this.presenter.start();
    }

    private void initViews() {
        this.setContentView(R.layout.activity_language);
        this.findViewById(R.id.back_view).setOnClickListener(this.clickListener);
        this.findViewById(R.id.language_error_view).setOnClickListener(this.clickListener);
        this.languageList = (RecyclerView)this.findViewById(R.id.language_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is the vertical orientation constant, so the list scrolls top to bottom.
        layoutManager.setOrientation(1);
        this.languageList.setLayoutManager(layoutManager);
        this.adapter = new LanguageAdapter(this);
        // The adapter ignores row taps until a listener is set, so this line is what enables
        // selection.
        this.adapter.setSelectionListener(new LanguageSelectedListener());
        this.languageList.setAdapter(this.adapter);
    }

    /**
     * Opens this screen with an explicit intent from any caller's context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageActivity.class));
    }

    @Override
    public void showLanguages(List<LanguageItem> languages) {
        this.adapter.setLanguages(languages);
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter reach the hosting Activity through the LanguageView contract.
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init();
    }

    class LanguageClickListener implements android.view.View.OnClickListener {
        LanguageClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Passes only the view id on to the presenter, which decides what each clicked view
            // does.
            LanguageActivity.this.presenter.onViewClicked(view.getId());
        }
    }

    /**
     * Called only after the adapter has switched the selection to a code different from the
     * previous one.
     */
    class LanguageSelectedListener implements LanguageAdapter.LanguageSelectionListener {
        @Override
        public void onLanguageSelected(LanguageItem item) {
            // The adapter has saved the choice; the home screen's drawer shows its name.
            new LegacyLanguageItem().post();
        }
    }
}
