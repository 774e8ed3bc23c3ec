/*
 * Shows frames in a RecyclerView and tracks two kinds of choice. A selected frame is marked by its
 * default-frame flag and announced with a FrameSelectEvent. A pending frame is one tapped while
 * its status was not 2. Tapping a frame with status 2 selects it at once; any other frame becomes
 * pending with status 3, which bind draws as a progress spinner, and is passed to the listener.
 * Remote frames are locked unless isPremium is set; tapping a locked one opens RatingUnlockDialog,
 * whose callback rereads isPremium and rebinds the list.
 */
package com.sytenia.photogrid.collagemaker.frame.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSelectEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> implements View.OnClickListener {

    /**
     * setSelectedFrame and clearSelection move or drop the default-frame flag together with this
     * field, so at most one frame they touch carries it.
     */
    private Frame selectedFrame;
    private List<Frame> frames;
    /**
     * Stays set until a later tap, selectFrame or clearPending replaces it.
     */
    private Frame pendingFrame;
    public Context context;
    private LayoutInflater inflater;
    private FrameItemListener listener;
    public boolean isPremium;
    public int dimColor;
    public int highlightColor;

    {
        // This is read in the initializer, before the constructor body runs, and read again only
        // after the unlock dialog reports success.
        isPremium = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
    }


    public FrameAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(c);
        dimColor = c.getResources().getColor(R.color.black_66_color);
        highlightColor = c.getResources().getColor(R.color.black_bb_color);
    }

    public void setListener(FrameItemListener listener) {
        this.listener = listener;
    }

    /**
     * Drops any pending frame before selecting, then rebinds every row.
     */
    public void selectFrame(Frame frame) {
        pendingFrame = null;
        setSelectedFrame(frame);
        notifyDataSetChanged();
    }

    /**
     * A null frame is ignored. With no current selection, the first frame already flagged loses
     * its flag. A frame with the same id as the current selection returns early, so no second
     * event is posted. Otherwise the old flag is cleared, the new frame is flagged, and a
     * FrameSelectEvent carries it.
     */
    public void setSelectedFrame(Frame frame) {
        if (frame == null) {
            return;
        }

        if (selectedFrame == null) {
            for (Frame customs : frames) {
                if (customs.isDefaultFrame()) {
                    customs.setDefaultFrame(false);
                    break;
                }
            }
        } else {
            if (selectedFrame.getFrameId() == frame.getFrameId()) {
                return;
            }

            selectedFrame.setDefaultFrame(false);
        }

        frame.setDefaultFrame(true);
        selectedFrame = frame;
        FrameSelectEvent event = new FrameSelectEvent();
        event.setFrame(frame);
        event.post();
        notifyDataSetChanged();
    }

    public void setFrames(List<Frame> items) {
        // Only the first non-empty list is taken; while one is held, later lists are ignored.
        if (items != null && items.size() > 0 && (frames == null || frames.size() <= 0)) {
            frames = items;
            notifyDataSetChanged();
        }
    }

    public Frame getFrame(int index) {
        return frames == null ? null : frames.get(index);
    }

    /**
     * The flag and field are cleared without notifying, so rows change only at the next rebind.
     */
    public void clearSelection() {
        if (selectedFrame != null) {
            selectedFrame.setDefaultFrame(false);
            selectedFrame = null;
        }
    }

    public void clearPending() {
        pendingFrame = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int pos) {
        holder.bind(getFrame(pos));
        // The position is kept as the row's tag so the one shared click handler can find its
        // frame.
        holder.itemView.setTag(pos);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
        final View itemView = inflater.inflate(R.layout.frame_list_item, parent, false);
        return new FrameViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return frames == null ? 0 : frames.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        final Frame frame = getFrame(pos);
        // A locked remote frame stops here, and the tap neither selects it nor changes the pending
        // frame.
        if (frame.isRemote() && !isPremium) {
            RatingUnlockDialog dialog = new RatingUnlockDialog(context);
            dialog.setUnlockListener(new ProDialogCallback());
            dialog.show();
            return;
        }
        if (pendingFrame != null) {
            // A repeated tap on the pending frame does nothing.
            if (pendingFrame.equals(frame)) {
                return;
            }

            // Leaving a pending frame whose status is not 2 tells the listener, and sets the
            // status to 1 so its spinner hides on rebind.
            if (pendingFrame.getStatus() != 2) {
                if (listener != null) {
                    listener.onSelectionCleared();
                }
                pendingFrame.setStatus(1);
            }
            pendingFrame = null;
        }
        // A status of 2 selects the frame immediately; any other status makes it the new pending
        // frame with status 3.
        if (frame.getStatus() == 2) {
            setSelectedFrame(frame);
        } else {
            pendingFrame = frame;
            pendingFrame.setStatus(3);
            if (listener != null) {
                listener.onItemSelected(pendingFrame);
            }
        }
        notifyDataSetChanged();
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private ImageView proView;
        private CircularProgressBar progressView;
        private View selectedView;
        private ImageView lockView;
        private TextView nameView;

        public FrameViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_view);
            proView = (ImageView) itemView.findViewById(R.id.pro_view);
            progressView = (CircularProgressBar) itemView.findViewById(R.id.downloading_view);
            selectedView = itemView.findViewById(R.id.selected_view);
            lockView = (ImageView) itemView.findViewById(R.id.lock_view);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
        }

        public void bind(Frame frame) {
            // Integer.MAX_VALUE marks a frame drawn, centered, from a local resource; other frames
            // load their icon URL through Glide with center crop.
            if (frame.getFrameId() == Integer.MAX_VALUE) {
                iconView.setScaleType(ImageView.ScaleType.CENTER);
                iconView.setImageResource(frame.getPreviewResId());
            } else {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context)
                        .load(frame.getIconUrl())
                        .into(iconView);
            }
            // Remote frames show the lock icon until isPremium is set and the pro badge after;
            // local frames show neither, on a white background.
            if (frame.isRemote()) {
                iconView.setBackgroundColor(0x00000000);
                if (!isPremium) {
                    proView.setVisibility(View.INVISIBLE);
                    lockView.setVisibility(View.VISIBLE);
                } else {
                    proView.setVisibility(View.VISIBLE);
                    lockView.setVisibility(View.INVISIBLE);
                }
            } else {
                iconView.setBackgroundResource(R.drawable.background_white);
                proView.setVisibility(View.INVISIBLE);
                lockView.setVisibility(View.INVISIBLE);
            }
            if (frame.getStatus() == 3) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                progressView.setVisibility(View.INVISIBLE);
            }
            // The flagged frame gets the selected marker and the highlight text color; all others
            // get the dim color.
            if (frame.isDefaultFrame()) {
                selectedView.setVisibility(View.VISIBLE);
                nameView.setTextColor(highlightColor);
            } else {
                selectedView.setVisibility(View.INVISIBLE);
                nameView.setTextColor(dimColor);
            }
            nameView.setText(frame.getFolderName());
        }
    }

    public interface FrameItemListener {
        void onItemSelected(Frame frame);

        void onSelectionCleared();
    }

    class ProDialogCallback implements RatingUnlockDialog.UnlockCallback {

        @Override
        public void onUnlocked() {
            isPremium = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
            // isPremium is refreshed first, then a full rebind runs 1000 ms later on a Handler
            // tied to the current thread's looper.
            new Handler().postDelayed(new RefreshRunnable(), 1000);
        }

        class RefreshRunnable implements Runnable {

            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }
    }
}
