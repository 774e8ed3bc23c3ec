package com.sytenia.photogrid.collagemaker.templates;

import static com.sytenia.photogrid.collagemaker.sticker.EditorDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.templates.storage.TemplatePaths;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The template editor, opened by tapping a downloaded template in the catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {

    static final File FILES = new File("stubs/content-server/files/images/v1/templates/template1");

    /** Home tile (mode 4), catalogue, tap on the downloaded template1; returns the loaded editor. */
    public static TemplatesActivity openEditor() throws Exception {
        CollageDataHolder.getInstance().setPosition(4);
        Files.copy(new File(FILES, "template.png").toPath(),
                new File(TemplatePaths.getTemplateFile("template1", "template.png")).toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatesListActivity.class).putExtra("FROM", 1);
        TemplatesListActivity list = Robolectric.buildActivity(TemplatesListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = list.findViewById(R.id.templates_list_view);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_layout).performClick();

        TemplatesActivity editor = Robolectric.buildActivity(TemplatesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewGroup templates = editor.findViewById(R.id.templates_layout);
        idleUntil(() -> templates.getChildCount() > 0);
        return editor;
    }

    @Test
    public void slotsFillFromPickedPhotos() throws Exception {
        TemplatesActivity editor = openEditor();
        CollageLayout canvas = (CollageLayout) ((ViewGroup) editor.findViewById(R.id.templates_layout)).getChildAt(0);
        ImageView slot = canvas.findViewWithTag(0);
        assertEquals(View.VISIBLE, slot.getVisibility());

        // tapping the empty slot opens Replace, where the user picks a photo
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.effect_details_layout) instanceof ReplaceFragment);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.copy(new File(FILES, "icon.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        new PhotoUpdateAction(new Photo(1, "picked.png", "album", picked.getAbsolutePath())).post();

        idleUntil(() -> slot.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, slot.getVisibility());
        assertNotNull(canvas.getItemViewList().get(0).getDrawable());
    }
}
