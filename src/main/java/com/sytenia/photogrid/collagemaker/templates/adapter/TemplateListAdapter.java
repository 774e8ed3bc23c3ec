/*
 * A RecyclerView adapter that lays templates out as two-column grid cells sized to each template's
 * iWidth/iHeight ratio, hiding every item from index 6 on behind a lock until a preference flag is
 * set. Clicks from every cell go to this adapter's onClick. Tapping a downloaded template stores
 * it in CollageEditorState and calls onApply. Tapping any other template marks it downloading and
 * passes it to onSelect. Tapping a lock opens the rating dialog, whose callback rereads the flag
 * and redraws the list a second later. setTemplates must supply the list before any cell appears.
 */
package com.sytenia.photogrid.collagemaker.templates.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.templates.model.Template;

import java.util.List;

public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> implements View.OnClickListener {

    public interface TemplateActionListener {
        void onSelect(Template template);

        void onDeselect();

        void onApply();
    }

    public Context context;
    private LayoutInflater inflater;
    private List<Template> templates;
    private Template selectedTemplate;
    private TemplateActionListener listener;

    /**
     * Screen width minus a 20 dp margin on each side and a 15 dp gap, halved for two columns; on a
     * 1080 px screen where 20 dp is 60 px and 15 dp is 45 px this gives (1080 - 120 - 45) / 2 =
     * 457.
     */
    public int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(20.0F) * 2 - ScreenUtils.dpToPx(15.0F)) / 2;

    /**
     * Read once when the adapter is built and updated only by UnlockDialogCallback.
     */
    public boolean unlocked = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();


    public TemplateListAdapter(Context ctx){
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;
        private ImageView coverView;
        private ImageView proView;
        private ImageView downloadView;
        private ImageView downloadedView;
        private RelativeLayout downloadingLayout;
        private ImageView lockView;

        public TemplateViewHolder(View parent) {
            super(parent);

            rootLayout = parent.findViewById(R.id.root_layout);
            rootLayout.setOnClickListener(TemplateListAdapter.this);

            coverView = parent.findViewById(R.id.cover_view);
            proView = parent.findViewById(R.id.pro_view);
            downloadView = parent.findViewById(R.id.download_view);
            downloadedView = parent.findViewById(R.id.downloaded_view);
            downloadingLayout = parent.findViewById(R.id.downloading_layout);
            lockView = parent.findViewById(R.id.lock_view);
            lockView.setOnClickListener(TemplateListAdapter.this);

        }

        public void bind(int position, Template template) {

            int width = itemWidth;
            // Keeps the template's own aspect ratio; with width 457, iWidth 300 and iHeight 400
            // the height is 457 * 1.333 = 609 after truncation.
            int height = (int) (width * (1.0f * template.getIHeight() / template.getIWidth()));

            // onClick reads this tag back to find the clicked template, so it must be set on every
            // bind.
            rootLayout.setTag(position);
            RelativeLayout.LayoutParams rootLayoutParamsLP = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
            rootLayoutParamsLP.width = width;
            rootLayoutParamsLP.height = height;
            rootLayout.setLayoutParams(rootLayoutParamsLP);

            Glide.with(context)
                    .load(template.getIconUrl())
                    .override(width, height)
                    .transform(new RoundedCorners(ScreenUtils.dpToPx(10.0F)))
                    .into(coverView);

            // from the seventh item on, templates stay locked until unlocked
            if (!unlocked && position >= 6) {
                // Locked cells show only the lock, and the early return skips the status badges
                // below.
                proView.setVisibility(View.INVISIBLE);
                downloadView.setVisibility(View.INVISIBLE);
                downloadedView.setVisibility(View.INVISIBLE);
                downloadingLayout.setVisibility(View.INVISIBLE);
                lockView.setVisibility(View.VISIBLE);
                return;
            }

            proView.setVisibility(View.VISIBLE);

            // STATUS_DOWNLOADED shows downloadedView, STATUS_DOWNLOADING shows downloadView plus
            // the progress layout, and any other status shows only downloadView.
            int status = template.getStatus();
            if (status == Template.STATUS_DOWNLOADED) {
                downloadView.setVisibility(View.INVISIBLE);
                downloadedView.setVisibility(View.VISIBLE);
                downloadingLayout.setVisibility(View.INVISIBLE);
            } else if (status == Template.STATUS_DOWNLOADING) {
                downloadView.setVisibility(View.VISIBLE);
                downloadedView.setVisibility(View.INVISIBLE);
                downloadingLayout.setVisibility(View.VISIBLE);
            } else {
                downloadView.setVisibility(View.VISIBLE);
                downloadedView.setVisibility(View.INVISIBLE);
                downloadingLayout.setVisibility(View.INVISIBLE);
            }

            // Holders are recycled, so a cell that showed the lock for an earlier position must
            // hide it again.
            lockView.setVisibility(View.INVISIBLE);

        }

    }

    private Template getTemplate(int index) {
        // Returns null only when no list is set; an index outside the list still throws from
        // List.get.
        return templates == null ? null : templates.get(index);
    }

    public void setOnTemplateClickListener(TemplateActionListener listener) {
        this.listener = listener;
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    /**
     * Drops the reference only; the status of the template that was selected is left as it is.
     */
    public void clearSelection() {
        this.selectedTemplate = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        holder.bind(position, getTemplate(position));
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View templateView = inflater.inflate(R.layout.templates_list_item, parent, false);
        return new TemplateViewHolder(templateView);
    }

    @Override
    public void onClick(View v) {
        // Shared by the root layout and the lock view of every holder, told apart by view id.
        int id = v.getId();
        if (id != R.id.lock_view) {
            int position = (Integer) v.getTag();
            Template template = getTemplate(position);
            // Tapping the current selection does nothing; otherwise a previous selection that had
            // not finished downloading is abandoned through onDeselect and reset to STATUS_NONE,
            // while a downloaded one keeps its status.
            if (selectedTemplate != null) {
                if (selectedTemplate.equals(template)) {
                    return;
                }
                if (selectedTemplate.getStatus() != Template.STATUS_DOWNLOADED) {
                    if (listener != null) {
                        listener.onDeselect();
                    }
                    selectedTemplate.setStatus(Template.STATUS_NONE);
                }
                selectedTemplate = null;
            }
            // A downloaded template is applied at once and never becomes the selection; any other
            // becomes the selection marked STATUS_DOWNLOADING.
            if (template.getStatus() == Template.STATUS_DOWNLOADED) {
                CollageEditorState.getInstance().setTemplate(template);
                if (listener != null) {
                    listener.onApply();
                }
            } else {
                selectedTemplate = template;
                selectedTemplate.setStatus(Template.STATUS_DOWNLOADING);
                if (listener != null) {
                    listener.onSelect(selectedTemplate);
                }
            }
            // A full refresh redraws the badges of both the old and the new selection.
            notifyDataSetChanged();
        } else {  // lock template
            RatingUnlockDialog ratingUnlockDialog = new RatingUnlockDialog(context);
            ratingUnlockDialog.setUnlockListener(new UnlockDialogCallback());
            ratingUnlockDialog.show();
        }
    }

    /**
     * Runs after the rating dialog reports an unlock.
     */
    class UnlockDialogCallback implements RatingUnlockDialog.UnlockCallback {
        @Override
        public void onUnlocked() {
            // Rereads the stored flag rather than assuming it is now true.
            unlocked = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
            // The no-argument Handler posts to the looper of the calling thread, and the list
            // redraws after 1000 ms.
            new Handler().postDelayed(new RefreshRunnable(), 1000);
        }

        class RefreshRunnable implements Runnable {
            @Override
            public void run() {
                TemplateListAdapter.this.notifyDataSetChanged();
            }
        }

    }

}
