/*
 * Shows the border-size and corner seek bars and hands all input to a BorderPresenter, which
 * pushes values back through the BorderView setters. onCreateView inflates the layout, and
 * onActivityCreated then binds the widgets and creates the presenter. The presenter immediately
 * fills the bars and labels from the shared editor state. Seek listeners forward each drag step to
 * the presenter, and clicks are passed on by view id.
 */
package com.sytenia.photogrid.collagemaker.border;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.border.presenter.BorderPresenter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class BorderFragment extends BaseFragment implements BorderView {

    private LinearLayout borderLayout;
    private IndicatorSeekBar borderSeekBar;
    private TextView borderView;

    private LinearLayout cornerLayout;
    private IndicatorSeekBar cornerSeekBar;
    private TextView cornerView;

    /**
     * Created in initPresenter. The listeners attached in bindViews call it, and both steps run
     * within the same initialize call.
     */
    public BorderPresenter presenter;

    /**
     * bindViews must come first, because the presenter's updateViews calls the setters below on
     * the widgets bound there.
     */
    private void initialize() {
        bindViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new BorderPresenter(this);
        presenter.updateViews();
    }

    private void bindViews() {
        // Returns the layout inflated in onCreateView, which is available here because
        // onActivityCreated runs after it.
        View view = getView();

        view.findViewById(R.id.confirm_view).setOnClickListener(clickListener);

        borderLayout = (LinearLayout) view.findViewById(R.id.border_layout);
        borderSeekBar = (IndicatorSeekBar) view.findViewById(R.id.border_seek_bar);
        borderSeekBar.setOnSeekChangeListener(borderSeekListener);
        borderView = (TextView) view.findViewById(R.id.border_view);

        cornerLayout = (LinearLayout) view.findViewById(R.id.corner_layout);
        cornerSeekBar = (IndicatorSeekBar) view.findViewById(R.id.corner_seek_bar);
        cornerSeekBar.setOnSeekChangeListener(cornerSeekListener);
        cornerView = (TextView) view.findViewById(R.id.corner_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_border, container, false);
    }

    public static BorderFragment newInstance() {
        return new BorderFragment();
    }

    /**
     * Receives a View visibility constant from the presenter, VISIBLE or GONE, to show or hide the
     * border row.
     */
    @Override
    public void setBorderLayoutVisible(int visibility) {
        borderLayout.setVisibility(visibility);
    }

    @Override
    public void setCornerLayoutVisible(int visibility) {
        cornerLayout.setVisibility(visibility);
    }

    /**
     * Progress is a 0 to 100 percentage of the maximum border size, as computed by the presenter.
     */
    @Override
    public void setBorderProgress(int progress) {
        borderSeekBar.setProgress(progress);
    }

    @Override
    public void setCornerProgress(int progress) {
        cornerSeekBar.setProgress(progress);
    }

    /**
     * Shows the number as plain decimal text, so 50 displays as "50".
     */
    @Override
    public void setBorderText(int text) {
        borderView.setText(String.valueOf(text));
    }

    @Override
    public void setCornerText(int text) {
        cornerView.setText(String.valueOf(text));
    }

    private View.OnClickListener clickListener = new BorderClickHandler();

    class BorderClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Every click is passed to the presenter by id; only confirm_view is acted on there.
            presenter.onViewClicked(v.getId());
        }
    }

    private OnSeekChangeListener borderSeekListener = new BorderSeekListener();

    /**
     * Only onSeeking forwards events, so the border updates on each step of a drag, not only when
     * the touch ends.
     */
    class BorderSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onBorderProgress(seekParams);
        }
    }

    private OnSeekChangeListener cornerSeekListener = new CornerSeekListener();

    /**
     * Mirrors BorderSeekListener for the corner bar; start and stop of tracking are ignored.
     */
    class CornerSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onCornerProgress(seekParams);
        }
    }
}
