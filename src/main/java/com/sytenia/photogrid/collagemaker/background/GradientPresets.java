/*
 * Builds the fixed catalogue of 32 gradient backgrounds and marks the one the editor has currently
 * selected. Each createGradientN method makes a fresh GradientBackground with id N, a type code (1
 * for ids 1 through 28, 2 for ids 29 through 32) and a start and end pair of color resources named
 * after N. getGradientPresets calls all 32 in id order, so each preset's list index is its id
 * minus one. It then reads the selected gradient from the shared CollageEditorState singleton,
 * flags the matching preset and writes that index back to the same singleton through
 * setEditorWidth.
 */
package com.sytenia.photogrid.collagemaker.background;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现渐变背景的所有可能的预设。
 */
public class GradientPresets
{
    /**
     * Template that every createGradientN method follows: a new instance per call with id N, a
     * type code and the two color resources named after N. Nothing is cached, so a caller may set
     * the selected flag on the result without touching other lists.
     */
    private GradientBackground createGradient1()
    {
        // The object is left unselected here, and only getGradientPresets changes that flag.
        GradientBackground tmpData = new GradientBackground();
        // Ids must stay unique across all 32 presets, because getGradientPresets matches on id and
        // stops at the first hit.
        tmpData.setId(1);
        // Type 1 is shared by presets 1 through 28. Only presets 29 through 32 use type 2.
        tmpData.setType(1);
        // These are Android color resource ids, not resolved ARGB values, so whatever draws the
        // gradient still has to resolve them through a Context.
        tmpData.setStartColor(R.color.background_gradient_1_start_color);
        tmpData.setEndColor(R.color.background_gradient_1_end_color);

        return tmpData;
    }

    /**
     * Same shape as the other creators, but public, so code outside this class can get preset 2 on
     * its own. It returns a fresh, unselected instance with id 2 and type 1.
     */
    public GradientBackground createGradient2()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(2);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_2_start_color);
        tmpData.setEndColor(R.color.background_gradient_2_end_color);

        return tmpData;
    }

    /**
     * Preset 3 is added third in getGradientPresets, so it sits at index 2.
     */
    private GradientBackground createGradient3()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(3);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_3_start_color);
        tmpData.setEndColor(R.color.background_gradient_3_end_color);

        return tmpData;
    }

    private GradientBackground createGradient4()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(4);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_4_start_color);
        tmpData.setEndColor(R.color.background_gradient_4_end_color);

        return tmpData;
    }

    private GradientBackground createGradient5()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(5);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_5_start_color);
        tmpData.setEndColor(R.color.background_gradient_5_end_color);

        return tmpData;
    }

    /**
     * Preset 6 is added sixth and sits at index 5. If it is the selected gradient, setEditorWidth
     * receives 5.
     */
    private GradientBackground createGradient6()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(6);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_6_start_color);
        tmpData.setEndColor(R.color.background_gradient_6_end_color);

        return tmpData;
    }

    private GradientBackground createGradient7()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(7);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_7_start_color);
        tmpData.setEndColor(R.color.background_gradient_7_end_color);

        return tmpData;
    }

    private GradientBackground createGradient8()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(8);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_8_start_color);
        tmpData.setEndColor(R.color.background_gradient_8_end_color);

        return tmpData;
    }

    private GradientBackground createGradient9()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(9);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_9_start_color);
        tmpData.setEndColor(R.color.background_gradient_9_end_color);

        return tmpData;
    }

    /**
     * Preset 10 is the tenth entry, at index 9. Keeping the id equal to the position plus one
     * depends on the call order in getGradientPresets.
     */
    private GradientBackground createGradient10()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(10);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_10_start_color);
        tmpData.setEndColor(R.color.background_gradient_10_end_color);

        return tmpData;
    }

    private GradientBackground createGradient11()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(11);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_11_start_color);
        tmpData.setEndColor(R.color.background_gradient_11_end_color);

        return tmpData;
    }

    private GradientBackground createGradient12()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(12);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_12_start_color);
        tmpData.setEndColor(R.color.background_gradient_12_end_color);

        return tmpData;
    }

    private GradientBackground createGradient13()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(13);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_13_start_color);
        tmpData.setEndColor(R.color.background_gradient_13_end_color);

        return tmpData;
    }

    private GradientBackground createGradient14()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(14);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_14_start_color);
        tmpData.setEndColor(R.color.background_gradient_14_end_color);

        return tmpData;
    }

    /**
     * Preset 15 sits at index 14 and, like every preset up to 28, uses type 1.
     */
    private GradientBackground createGradient15()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(15);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_15_start_color);
        tmpData.setEndColor(R.color.background_gradient_15_end_color);

        return tmpData;
    }

    private GradientBackground createGradient16()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(16);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_16_start_color);
        tmpData.setEndColor(R.color.background_gradient_16_end_color);

        return tmpData;
    }

    private GradientBackground createGradient17()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(17);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_17_start_color);
        tmpData.setEndColor(R.color.background_gradient_17_end_color);

        return tmpData;
    }

    private GradientBackground createGradient18()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(18);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_18_start_color);
        tmpData.setEndColor(R.color.background_gradient_18_end_color);

        return tmpData;
    }

    private GradientBackground createGradient19()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(19);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_19_start_color);
        tmpData.setEndColor(R.color.background_gradient_19_end_color);

        return tmpData;
    }

    /**
     * Preset 20 sits at index 19. Its colors come from the resources whose names carry the number
     * 20.
     */
    private GradientBackground createGradient20()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(20);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_20_start_color);
        tmpData.setEndColor(R.color.background_gradient_20_end_color);

        return tmpData;
    }

    private GradientBackground createGradient21()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(21);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_21_start_color);
        tmpData.setEndColor(R.color.background_gradient_21_end_color);

        return tmpData;
    }

    private GradientBackground createGradient22()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(22);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_22_start_color);
        tmpData.setEndColor(R.color.background_gradient_22_end_color);

        return tmpData;
    }

    private GradientBackground createGradient23()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(23);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_23_start_color);
        tmpData.setEndColor(R.color.background_gradient_23_end_color);

        return tmpData;
    }

    private GradientBackground createGradient24()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(24);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_24_start_color);
        tmpData.setEndColor(R.color.background_gradient_24_end_color);

        return tmpData;
    }

    /**
     * Preset 25 sits at index 24. This is one of the last type 1 presets, before the type 2 run
     * begins at 29.
     */
    private GradientBackground createGradient25()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(25);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_25_start_color);
        tmpData.setEndColor(R.color.background_gradient_25_end_color);

        return tmpData;
    }

    private GradientBackground createGradient26()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(26);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_26_start_color);
        tmpData.setEndColor(R.color.background_gradient_26_end_color);

        return tmpData;
    }

    private GradientBackground createGradient27()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(27);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_27_start_color);
        tmpData.setEndColor(R.color.background_gradient_27_end_color);

        return tmpData;
    }

    /**
     * Preset 28 is the last one with type 1. Any new type 1 preset added after it also needs a new
     * id and an add call in getGradientPresets.
     */
    private GradientBackground createGradient28()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(28);
        tmpData.setType(1);
        tmpData.setStartColor(R.color.background_gradient_28_start_color);
        tmpData.setEndColor(R.color.background_gradient_28_end_color);

        return tmpData;
    }

    /**
     * Preset 29 is the first to use type 2. Presets 30, 31 and 32 follow with the same type.
     */
    private GradientBackground createGradient29()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(29);
        tmpData.setType(2);
        tmpData.setStartColor(R.color.background_gradient_29_start_color);
        tmpData.setEndColor(R.color.background_gradient_29_end_color);

        return tmpData;
    }

    private GradientBackground createGradient30()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(30);
        tmpData.setType(2);
        tmpData.setStartColor(R.color.background_gradient_30_start_color);
        tmpData.setEndColor(R.color.background_gradient_30_end_color);

        return tmpData;
    }

    private GradientBackground createGradient31()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(31);
        tmpData.setType(2);
        tmpData.setStartColor(R.color.background_gradient_31_start_color);
        tmpData.setEndColor(R.color.background_gradient_31_end_color);

        return tmpData;
    }

    /**
     * Preset 32 is the last one and sits at index 31, the highest index setEditorWidth can receive
     * from getGradientPresets.
     */
    private GradientBackground createGradient32()
    {
        GradientBackground tmpData = new GradientBackground();
        tmpData.setId(32);
        tmpData.setType(2);
        tmpData.setStartColor(R.color.background_gradient_32_start_color);
        tmpData.setEndColor(R.color.background_gradient_32_end_color);

        return tmpData;
    }

    /**
     * Returns a new list of all 32 presets on every call. At most one preset is marked selected:
     * the one whose id equals getSelectedGradient().getId(). Its list position is then stored through
     * setEditorWidth.
     */
    public List<GradientBackground> getGradientPresets()
    {
        // A new list of new objects is built on each call, so the selection flags reflect the
        // editor state at the moment of the call.
        List<GradientBackground> tmpList = new ArrayList<GradientBackground>();

        // The add order fixes the list positions. With ids 1 to 32 added in sequence, index i
        // holds id i + 1, so a selected gradient with id 7 is found at i = 6.
        tmpList.add(createGradient1());
        tmpList.add(createGradient2());
        tmpList.add(createGradient3());
        tmpList.add(createGradient4());
        tmpList.add(createGradient5());
        tmpList.add(createGradient6());
        tmpList.add(createGradient7());
        tmpList.add(createGradient8());
        tmpList.add(createGradient9());
        tmpList.add(createGradient10());
        tmpList.add(createGradient11());
        tmpList.add(createGradient12());
        tmpList.add(createGradient13());
        tmpList.add(createGradient14());
        tmpList.add(createGradient15());
        tmpList.add(createGradient16());
        tmpList.add(createGradient17());
        tmpList.add(createGradient18());
        tmpList.add(createGradient19());
        tmpList.add(createGradient20());
        tmpList.add(createGradient21());
        tmpList.add(createGradient22());
        tmpList.add(createGradient23());
        tmpList.add(createGradient24());
        tmpList.add(createGradient25());
        tmpList.add(createGradient26());
        tmpList.add(createGradient27());
        tmpList.add(createGradient28());
        tmpList.add(createGradient29());
        tmpList.add(createGradient30());
        tmpList.add(createGradient31());
        tmpList.add(createGradient32());

        // No preset has id -1, so when getSelectedGradient() is null nothing is marked. setEditorWidth
        // is then never called and keeps its previous value.
        int selectedBgId = -1;
        // The singleton is asked for the selected gradient twice. The null check on the first call
        // is what keeps the second getId() call from running on null.
        if (CollageEditorState.getInstance().getSelectedGradient() != null)
        {
            selectedBgId = CollageEditorState.getInstance().getSelectedGradient().getId();
        }

        // The size is read once after all adds, so the loop covers exactly the 32 entries.
        int tmpSize = tmpList.size();
        for (int i = 0; i < tmpSize; i++)
        {
            GradientBackground tmpData = tmpList.get(i);
            // The match is by id only. The start and end colors and the type of the selected
            // gradient are not compared.
            if (tmpData.getId() == selectedBgId)
            {
                // Only this matched entry is flagged. All the others keep the false flag they got
                // when they were created.
                tmpData.setSelected(true);
                // The list index of the match is stored, not its id. For example, a selected id of
                // 30 is stored as 29.
                CollageEditorState.getInstance().setEditorWidth(i);
                // Stops at the first match, so the flag and setEditorWidth are each set at most
                // once per call.
                break;
            }
        }

        // The caller receives the list with at most one entry marked selected.
        return tmpList;
    }
}
