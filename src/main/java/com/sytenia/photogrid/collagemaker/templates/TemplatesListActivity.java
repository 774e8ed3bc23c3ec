/*
 * Shows the template catalogue in a two-column staggered grid and passes user actions to a
 * TemplateListPresenter, which sends data back through showTemplates and clearTemplates. The
 * launching screen supplies an int under the "FROM" extra, and this intent goes to
 * presenter.readIntent right after the presenter is created. Presenter calls follow the lifecycle:
 * onResume calls its onCreate, and onDestroy calls its onPause after leaving the bus.
 */
package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;
import com.sytenia.photogrid.collagemaker.templates.adapter.TemplateListAdapter;
import com.sytenia.photogrid.collagemaker.templates.editor.TemplateListPresenter;
import com.sytenia.photogrid.collagemaker.templates.model.Template;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplatesListActivity extends BaseActivity implements TemplatesListView {

    public TemplateListPresenter presenter;

    private View.OnClickListener backClickListener = new BackClickListener();
    private TemplateListAdapter.TemplateActionListener adapterCallbacks = new AdapterCallbacks();
    private RecyclerView templatesListView;
    private TemplateListAdapter adapter;

    /**
     * from travels as the int extra "FROM"; initPresenter hands this same intent to
     * presenter.readIntent.
     */
    public static void start(Context context, int from) {
        Intent starter = new Intent(context, TemplatesListActivity.class);
        starter.putExtra("FROM", from);
        context.startActivity(starter);
    }

    private void setUp() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        EventBusHelper.register(this);

        presenter = new TemplateListPresenter(this);
        presenter.readIntent(getIntent());
    }

    /**
     * The grid and its adapter exist before the presenter is created, so showTemplates works as
     * soon as the presenter calls it.
     */
    private void initViews() {
        setContentView(R.layout.activity_templates_list);

        View backView = findViewById(R.id.back_view);
        backView.setOnClickListener(backClickListener);

        templatesListView = findViewById(R.id.templates_list_view);
        templatesListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new TemplateListAdapter(this);
        adapter.setOnTemplateClickListener(adapterCallbacks);
        templatesListView.setAdapter(adapter);
    }

    @Override
    public void showTemplates(List<Template> templates) {
        adapter.setTemplates(templates);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    /**
     * Unregistering before notifying the presenter stops new bus events from arriving during its
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        presenter.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        finish();
    }

    /**
     * presenter.onCreate runs on every resume, not only on the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onCreate();
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onClick(view.getId());
        }
    }

    /**
     * Maps adapter actions to the presenter: deselecting calls cancelDownload, applying goes
     * through the presenter's back handling, and selecting passes the chosen template on.
     */
    class AdapterCallbacks implements TemplateListAdapter.TemplateActionListener {

        @Override
        public void onDeselect() {
            presenter.cancelDownload();
        }

        @Override
        public void onApply() {
            presenter.onBackPressed();
        }

        @Override
        public void onSelect(Template item) {
            presenter.onTemplateSelected(item);
        }

    }

    /**
     * Only the adapter's selection is cleared; the templates stay in the list.
     */
    @Override
    public void clearTemplates() {
        adapter.clearSelection();
    }
}
