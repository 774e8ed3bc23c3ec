/*
 * Drives the text edit panel: three alignment icons plus shadow, degree, letter spacing and line
 * spacing seek bars, each with a value label. In onActivityCreated the views are bound and all
 * icons are drawn untinted. An AlignmentPresenter built on this TextEditView then reads the
 * current sticker through updateFromSticker and pushes values back via the set and highlight
 * methods. Taps and seek steps are forwarded to the presenter, and an UndoEvent delivered on the
 * main thread asks it to refresh.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.editor.panel.AlignmentPresenter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class TextEditFragment extends BaseFragment implements TextEditView {

    public AlignmentPresenter presenter;
    private ImageView alignStartView;
    private ImageView alignCenterView;
    private ImageView alignEndView;
    /**
     * One listener serves all three alignment icons; onClick tells them apart by view id.
     */
    private View.OnClickListener alignClickListener = new AlignClickListener();
    private IndicatorSeekBar shadowSeekBar;
    private TextView shadowValueView;
    private IndicatorSeekBar degreeSeekBar;
    private TextView degreeValueView;
    private IndicatorSeekBar letterSpacingSeekBar;
    private TextView letterSpacingValueView;
    private IndicatorSeekBar lineSpacingSeekBar;
    private TextView lineSpacingValueView;
    /**
     * Listener fields are built when the fragment object is constructed, so they already exist
     * when setupViews attaches them.
     */
    private OnSeekChangeListener shadowSeekListener = new ShadowSeekListener();
    private OnSeekChangeListener degreeSeekListener = new DegreeSeekListener();
    private OnSeekChangeListener letterSpacingSeekListener = new LetterSpacingSeekListener();
    private OnSeekChangeListener lineSpacingSeekListener = new LineSpacingSeekListener();

    /**
     * Views first, presenter second: updateFromSticker may call the setters and highlight methods
     * right away, and those need every view field assigned.
     */
    private void initViews() {
        setupViews();
        setupPresenter();
    }

    // Resets all three alignment icons to the unselected tint.
    private void updateAlignIcons() {
        // The drawable is re-created from its vector resource with the context theme before
        // tinting, and the same local is reused for each of the three icons.
        VectorDrawableCompat create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_start, getContext().getTheme());
        // black_66_color is the idle tint here; the highlight methods use primary_color for the
        // selected icon.
        create.setTint(getContext().getResources().getColor(R.color.black_66_color));
        alignStartView.setImageDrawable(create);
        create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_center, getContext().getTheme());
        create.setTint(getContext().getResources().getColor(R.color.black_66_color));
        alignCenterView.setImageDrawable(create);
        create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_end, getContext().getTheme());
        create.setTint(getContext().getResources().getColor(R.color.black_66_color));
        alignEndView.setImageDrawable(create);
    }

    private void setupPresenter() {
        presenter = new AlignmentPresenter(this);
        // Pulls the sticker's current values into the controls through this view's callbacks.
        presenter.updateFromSticker();
    }

    /**
     * Each seek bar gets its own listener instance and keeps a reference to its value label, so
     * presenter callbacks can update a bar and its label as a pair.
     */
    private void setupViews() {
        alignStartView = (ImageView) getView().findViewById(R.id.align_start_view);
        alignStartView.setOnClickListener(alignClickListener);

        alignCenterView = (ImageView) getView().findViewById(R.id.align_center_view);
        alignCenterView.setOnClickListener(alignClickListener);

        alignEndView = (ImageView) getView().findViewById(R.id.align_end_view);
        alignEndView.setOnClickListener(alignClickListener);

        shadowSeekBar = (IndicatorSeekBar) getView().findViewById(R.id.shadow_seek_bar);
        shadowSeekBar.setOnSeekChangeListener(shadowSeekListener);
        shadowValueView = (TextView) getView().findViewById(R.id.shadow_value_view);

        degreeSeekBar = (IndicatorSeekBar) getView().findViewById(R.id.degree_seek_bar);
        degreeSeekBar.setOnSeekChangeListener(degreeSeekListener);
        degreeValueView = (TextView) getView().findViewById(R.id.degree_value_view);

        letterSpacingSeekBar =
                (IndicatorSeekBar) getView().findViewById(R.id.letter_spacing_seek_bar);
        letterSpacingSeekBar.setOnSeekChangeListener(letterSpacingSeekListener);

        letterSpacingValueView =
                (TextView) getView().findViewById(R.id.letter_spacing_value_view);


        lineSpacingSeekBar = (IndicatorSeekBar) getView().findViewById(R.id.line_spacing_seek_bar);
        lineSpacingSeekBar.setOnSeekChangeListener(lineSpacingSeekListener);

        lineSpacingValueView = (TextView) getView().findViewById(R.id.line_spacing_value_view);
        // Runs last, after all three icon fields are assigned, because updateAlignIcons writes to
        // each of them; this sets the unselected baseline before the presenter highlights one
        // icon.
        updateAlignIcons();
    }

    /**
     * Plain factory with no arguments; all state comes from the presenter once the view exists.
     */
    public static TextEditFragment newInstance() {
        return new TextEditFragment();
    }

    /**
     * Each highlight method first repaints all icons in the unselected tint and then repaints one
     * in primary_color, so after any call exactly one alignment icon shows as selected.
     */
    @Override
    public void highlightAlignCenter() {
        updateAlignIcons();
        VectorDrawableCompat create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_center, getContext().getTheme());
        create.setTint(getContext().getResources().getColor(R.color.primary_color));
        alignCenterView.setImageDrawable(create);
    }

    @Override
    public void setShadowValue(int i) {
        shadowSeekBar.setProgress((float) i);
        shadowValueView.setText(String.valueOf(i));
    }

    @Override
    public void setLetterSpacingText(int i) {
        letterSpacingValueView.setText(String.valueOf(i));
    }

    @Override
    public void setDegreeValue(int i) {
        // The int is cast to float for IndicatorSeekBar.setProgress, e.g. 90 becomes 90.0f, while
        // the label shows "90".
        degreeSeekBar.setProgress((float) i);
        degreeValueView.setText(String.valueOf(i));
    }

    @Override
    public void setLineSpacingValue(int i) {
        lineSpacingSeekBar.setProgress((float) i);
        lineSpacingValueView.setText(String.valueOf(i));
    }

    @Override
    public void setShadowText(int i) {
        shadowValueView.setText(String.valueOf(i));
    }

    @Override
    public void highlightAlignEnd() {
        updateAlignIcons();
        VectorDrawableCompat create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_end, getContext().getTheme());
        create.setTint(getContext().getResources().getColor(R.color.primary_color));
        alignEndView.setImageDrawable(create);
    }

    @Override
    public void setDegreeText(int i) {
        degreeValueView.setText(String.valueOf(i));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registered when the view is inflated and unregistered in onDestroy, so this subscriber
        // stays on the bus for that whole span.
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_text_edit, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * MAIN thread mode means refresh runs on the UI thread, where it may update seek bars and
     * icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTextUIEvent(UndoEvent undoEvent) {
        presenter.refresh();
    }

    @Override
    public void setLineSpacingText(int i) {
        lineSpacingValueView.setText(String.valueOf(i));
    }

    @Override
    public void highlightAlignStart() {
        updateAlignIcons();
        VectorDrawableCompat create =
                VectorDrawableCompat.create(getContext().getResources(),
                        R.drawable.text_edit_align_start, getContext().getTheme());
        create.setTint(getContext().getResources().getColor(R.color.primary_color));
        alignStartView.setImageDrawable(create);
    }

    @Override
    public void setLetterSpacingValue(int i) {
        letterSpacingSeekBar.setProgress((float) i);
        letterSpacingValueView.setText(String.valueOf(i));
    }

    /**
     * Like the other seek listeners below, only onSeeking acts, passing each SeekParams to a
     * presenter handler; the start and end of a touch are ignored.
     */
    class LineSpacingSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        LineSpacingSeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onShadowChanged(seekParams);
        }
    }

    class LetterSpacingSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        LetterSpacingSeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onLineSpacingChanged(seekParams);
        }
    }

    class DegreeSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        DegreeSeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onSpacingChanged(seekParams);
        }
    }

    class ShadowSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        ShadowSeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onOpacityChanged(seekParams);
        }
    }

    /**
     * Passes only the clicked view's id; the three icons registered in setupViews are
     * align_start_view, align_center_view and align_end_view.
     */
    class AlignClickListener implements View.OnClickListener {
        AlignClickListener() {
        }

        @Override
        public void onClick(View view) {
            presenter.onAlignmentClicked(view.getId());
        }
    }
}
