/*
 * Hosts the rotate screen. Clicks on its control rows are forwarded by view id to an
 * EditButtonHandler presenter, scale callbacks from the RotateView go to presenter.rotateTo, and
 * the presenter answers through setAngle, which updates the RotateView. Setup is split over the
 * lifecycle: onCreateView subscribes to the event bus and inflates the layout, onActivityCreated
 * binds clicks and builds the presenter, and a Runnable posted to the RotateView later refreshes
 * the presenter and attaches the scale listener. A FilterCell event received on the main thread
 * also refreshes the presenter.
 */
package com.sytenia.photogrid.collagemaker.features.rotate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.layout.cell.FilterCell;
import com.sytenia.photogrid.collagemaker.editor.rotate.presenter.EditButtonHandler;
import com.sytenia.photogrid.collagemaker.module.rotate.view.RotateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RotateFragment extends BaseFragment implements RotateCallback {

    public RotateView rotateView;

    public EditButtonHandler presenter;

    /**
     * One listener serves every control, and the presenter tells them apart by view id.
     */
    private View.OnClickListener clickListener = new ClickHandler();

    private Runnable initRunnable = new InitRunnable();

    public RotateView.OnScaleListener scaleListener = new ScaleChangeListener();

    private void setupViews() {
        bindClicks();
        createPresenter();
    }

    private void createPresenter() {
        presenter = new EditButtonHandler(this);
    }

    private void bindClicks() {
        View fragmentView = getView();

        fragmentView.findViewById(R.id.confirm_view).setOnClickListener(this.clickListener);

        rotateView = (RotateView) fragmentView.findViewById(R.id.rotate_view);

        // Posting defers the runnable until after setupViews returns, by which point
        // createPresenter has set presenter; running it inline here would reach a null presenter,
        // because bindClicks runs first.
        rotateView.post(this.initRunnable);

        fragmentView.findViewById(R.id.reset_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.rotate_ninety_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.zoom_in_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.zoom_out_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.move_left_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.move_right_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.move_up_layout).setOnClickListener(this.clickListener);

        fragmentView.findViewById(R.id.move_down_layout).setOnClickListener(this.clickListener);
    }

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public void setAngle(int angle) {
        // rotateView is assigned in bindClicks, so this must not be called before
        // onActivityCreated.
        rotateView.setAngle(angle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        this.setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Subscribing here pairs with the unregister in onDestroy.
        EventBusHelper.register(this);

        return inflater.inflate(R.layout.fragment_rotate, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemTouchUpEvent(FilterCell event) {
        presenter.refresh();
    }

    class ScaleChangeListener implements RotateView.OnScaleListener {
        @Override
        public void onScale(int angle) {
            presenter.rotateTo(angle);
        }
    }

    class InitRunnable implements Runnable {
        @Override
        public void run() {
            presenter.refresh();
            // The scale listener is attached only once the presenter exists and has been
            // refreshed, so onScale cannot reach a null presenter.
            rotateView.setOnScaleListener(scaleListener);
        }
    }

    class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.onButtonClick(view.getId());
        }
    }
}
