/*
 * Bottom menu for editing text, with font, color and edit entries plus input and confirm areas.
 * Clicks on all five go as view ids to a ToolbarClickHandler, which calls back into the
 * FragmentHost methods. Each of refreshPanel, resetPanel and dismissPanel first resets the three
 * icons to grey. Each then tints one icon white and replaces the details_layout container with its
 * sub-panel: the font list, the edit panel or the color tabs. Views are bound in
 * onActivityCreated, after the layout exists.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.editor.panel.ToolbarClickHandler;

public class TextMenuFragment extends BaseFragment implements FragmentHost {
    /**
     * The three icon views are kept so every panel switch can retint them.
     */
    private ImageView fontIcon;
    private ImageView colorIcon;
    private ImageView editIcon;
    private View.OnClickListener clickListener = new MenuClickListener();
    public ToolbarClickHandler presenter;

    private void initViews() {
        bindViews();
        initPresenter();
    }

    private void initPresenter() {
        // The handler receives this fragment as its FragmentHost and routes clicks back to the
        // panel methods below.
        presenter = new ToolbarClickHandler(this);
    }

    /**
     * Inflates a fresh VectorDrawableCompat for each icon and tints it grey. The panel methods
     * call this first, so only the icon they retint afterwards stays white.
     */
    private void updateIcons() {
        VectorDrawableCompat fontImage = VectorDrawableCompat.create(getContext()
                                     .getResources(),
                                            R.drawable.text_font, getContext()
                                                                         .getTheme());
        fontImage
                .setTint(getContext()
                                 .getResources()
                                 .getColor(R.color.black_66_color));
        fontIcon.setImageDrawable(fontImage);

        VectorDrawableCompat colorImage = VectorDrawableCompat.create(getContext()
                                       .getResources(),
                                              R.drawable.text_color, getContext()
                                                                           .getTheme());
        colorImage
                .setTint(getContext()
                                 .getResources()
                                 .getColor(R.color.black_66_color));
        colorIcon.setImageDrawable(colorImage);

        VectorDrawableCompat editImage = VectorDrawableCompat.create(getContext()
                                       .getResources(),
                                         R.drawable.text_edit, getContext()
                                                                      .getTheme());
        editImage
                .setTint(getContext()
                        .getResources()
                        .getColor(R.color.black_66_color));
        editIcon.setImageDrawable(editImage);
    }

    private void bindViews() {
        // input_layout receives clicks but has no icon, so no panel method retints it.
        View inputLayout = this.getView().findViewById(R.id.input_layout);
        inputLayout.setOnClickListener(clickListener);

        View fontLayout = this.getView().findViewById(R.id.font_layout);
        fontLayout.setOnClickListener(clickListener);

        View colorLayout = this.getView().findViewById(R.id.color_layout);
        colorLayout.setOnClickListener(clickListener);

        View editLayout = this.getView().findViewById(R.id.edit_layout);
        editLayout.setOnClickListener(clickListener);

        View confirmView = this.getView().findViewById(R.id.confirm_view);
        confirmView.setOnClickListener(clickListener);

        fontIcon = (ImageView) this.getView().findViewById(R.id.font_view);
        colorIcon = (ImageView) this.getView().findViewById(R.id.color_view);
        editIcon = (ImageView) this.getView().findViewById(R.id.edit_view);

        // Starting state: all icons grey and details_layout left as the layout defines it.
        updateIcons();
    }

    public static TextMenuFragment newInstance() {
        return new TextMenuFragment();
    }

    @Override
    public void refreshPanel() {
        // Opens the font panel: grey reset, font icon white, then a new TextFontFragment.
        updateIcons();

        VectorDrawableCompat fontImage = VectorDrawableCompat.create(getContext()
                                       .getResources(),
                                              R.drawable.text_font, getContext()
                                                                           .getTheme());
        fontImage
                .setTint(getContext()
                                 .getResources()
                                 .getColor(R.color.white_color));
        fontIcon.setImageDrawable(fontImage);

        // replace removes whatever fills details_layout, and a new instance is created each time,
        // so the previous panel's state is not kept. commit schedules the transaction rather than
        // running it immediately.
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.replace(R.id.details_layout, TextFontFragment.newInstance());
        manager.commit();
    }

    @Override
    public void resetPanel() {
        // Opens the edit panel, highlighting the edit icon.
        updateIcons();

        VectorDrawableCompat editImage = VectorDrawableCompat.create(getContext()
                                       .getResources(),
                                         R.drawable.text_edit, getContext()
                                                                      .getTheme());
        editImage
                .setTint(getContext()
                        .getResources()
                        .getColor(R.color.white_color));
        editIcon.setImageDrawable(editImage);

        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.replace(R.id.details_layout, TextEditFragment.newInstance());
        manager.commit();
    }

    @Override
    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException if the fragment isn't attached.
        return super.requireActivity();
    }

    @Override
    public void dismissPanel() {
        // Opens the color panel, highlighting the color icon and showing TextColorTabFragment.
        updateIcons();

        VectorDrawableCompat colorImage = VectorDrawableCompat.create(getContext()
                                       .getResources(),
                                              R.drawable.text_color, getContext()
                                                                           .getTheme());
        colorImage
                .setTint(getContext()
                                 .getResources()
                                 .getColor(R.color.white_color));
        colorIcon.setImageDrawable(colorImage);

        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.replace(R.id.details_layout, TextColorTabFragment.newInstance());
        manager.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the inflated view is available to bindViews.
        initViews();
    }

    class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Forwards only the view id; the handler maps ids to panel actions.
            presenter.handleClick(v.getId());
        }
    }
}
