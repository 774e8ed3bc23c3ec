/*
 * Drives the template list screen. It reads the bundled template catalogue JSON from assets and
 * marks each template as downloaded or not, depending on whether its image file exists locally,
 * then hands the list to the view. Selecting a template downloads its image to that same path
 * through a DownloadTask, and a new selection cancels any earlier one. The download callback
 * updates the template's image path and status and refreshes the view. readIntent records the
 * caller code that onBackPressed uses to choose its exit, and onPause cancels a running download.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.images.DownloadTask;
import com.sytenia.photogrid.collagemaker.utils.NetworkUtil;
import com.sytenia.photogrid.collagemaker.templates.TemplatesActivity;
import com.sytenia.photogrid.collagemaker.templates.TemplatesListView;
import com.sytenia.photogrid.collagemaker.templates.events.HeaderViewHolder;
import com.sytenia.photogrid.collagemaker.templates.model.Template;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateList;
import com.sytenia.photogrid.collagemaker.templates.storage.TemplatePaths;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class TemplateListPresenter {
    public TemplatesListView view;
    /**
     * Holds the running download, or null when there is none. cancelDownload and both callback
     * outcomes reset it.
     */
    public DownloadTask downloadTask;

    /**
     * Set by readIntent from the "FROM" extra, which defaults to 1. It stays 0 until readIntent
     * runs, and onBackPressed treats only 2 specially.
     */
    private int from;

    public TemplateListPresenter(TemplatesListView view) {
        this.view = view;
    }

    /**
     * Joins the asset's lines without their line breaks. The result is an empty string if the
     * asset can't be opened, or whatever was read before a failure.
     */
    private String readTemplatesJson() {
        StringBuilder builder = new StringBuilder();

        try {
            AssetManager manager = CollageMakerApplication.getAppContext().getAssets();
            InputStream is = manager.open("Templates/Templates.json");
            // try-with-resources closes the reader and, through it, the asset stream.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (Throwable e) {
            // A missing or unreadable asset yields what was read so far
        }

        return builder.toString();
    }

    private void loadTemplates() {
        String jsonStr = readTemplatesJson();

        // An empty read means showTemplates is never called.
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            List<Template> templates = gson.fromJson(jsonStr, TemplateList.class).getTemplates();

            if (templates != null && templates.size() > 0) {
                for (Template template : templates) {
                    // This is the path onTemplateSelected downloads to, so a finished download
                    // shows as downloaded the next time the list loads.
                    String zipFilePath = TemplatePaths.getTemplateFile(template.getName(), "template.png");

                    File zipFile = new File(zipFilePath);

                    if (zipFile.exists()) {
                        template.setImage(zipFilePath);
                        template.setStatus(Template.STATUS_DOWNLOADED);
                    } else {
                        template.setImage("");
                        template.setStatus(Template.STATUS_NONE);
                    }
                }
            }

            // Called even when the parsed list is null or empty.
            view.showTemplates(templates);
        }
    }

    private void finishView() {
        view.finish();
    }

    public void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.clear();
            downloadTask = null;
        }
    }

    /**
     * Only the back view is handled; other ids do nothing.
     */
    public void onClick(int viewId) {
        if (viewId == R.id.back_view) {
            finishView();
        }
    }

    public void readIntent(Intent intent) {
        // Going offline only shows a warning here; the screen still loads.
        from = intent.getIntExtra("FROM", 1);

        if (!NetworkUtil.isNetworkAvailable()) {
            Context context = CollageMakerApplication.getAppContext();
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void onTemplateSelected(final Template template) {
        if (template != null) {
            // When offline, the template is reset to not downloaded and the view refreshed, and no
            // download is attempted.
            if (!NetworkUtil.isNetworkAvailable()) {
                Context context = CollageMakerApplication.getAppContext();
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                template.setImage("");
                template.setStatus(Template.STATUS_NONE);
                view.clearTemplates();
                return;
            }

            // Clears any earlier download before replacing the field with the new one.
            cancelDownload();

            String templateUrl = template.getTemplateUrl();
            String zipFilePath = TemplatePaths.getTemplateFile(template.getName(), "template.png");

            // The target path matches the one loadTemplates checks for an existing file.
            downloadTask = new DownloadTask(templateUrl, zipFilePath, new TemplateDownloadCallback(template));
            downloadTask.start();
        }
    }

    public void onBackPressed() {
        // Caller code 2 runs HeaderViewHolder and closes this view; any other value starts
        // TemplatesActivity.
        if (from == 2) {
            new HeaderViewHolder().run();
            view.finish();
        } else {
            TemplatesActivity.start(view.getActivity());
        }
    }

    /**
     * Leaving the screen cancels the download, and the template keeps whatever status it had.
     */
    public void onPause() {
        cancelDownload();
    }

    public void onCreate() {
        loadTemplates();
    }

    class TemplateDownloadCallback implements DownloadTask.DownloadCallback {

        final Template template;

        TemplateDownloadCallback(Template template) {
            this.template = template;
        }

        @Override
        public void onComplete(String filePath) {
            Context context = CollageMakerApplication.getAppContext();
            Toast.makeText(context, R.string.download_success, Toast.LENGTH_SHORT).show();

            // Nulling the field first means a later cancelDownload has nothing to clear for a
            // finished task.
            downloadTask = null;
            // Uses the path the task reports rather than the one it was given.
            template.setImage(filePath);
            template.setStatus(Template.STATUS_DOWNLOADED);
            view.clearTemplates();
        }

        @Override
        public void onFailure() {
            Context context = CollageMakerApplication.getAppContext();
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();

            downloadTask = null;
            // On failure the template returns to not downloaded with no image, and the list is
            // refreshed.
            template.setImage("");
            template.setStatus(Template.STATUS_NONE);
            view.clearTemplates();
        }
    }
}
