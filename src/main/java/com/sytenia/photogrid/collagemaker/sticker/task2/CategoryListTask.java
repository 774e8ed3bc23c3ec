/*
 * Background task that takes no input and returns every emoji from a new EmojiLoader created on
 * each run, so results are not cached between runs.
 */
package com.sytenia.photogrid.collagemaker.sticker.task2;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.sticker.loader2.EmojiLoader;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;

import java.util.List;

public class CategoryListTask extends BackgroundTask<Void, List<EmojiItem>> {
    @Override
    public List<EmojiItem> doInBackground2(Void... voidArr) {
        return new EmojiLoader().loadAllEmojis();
    }
}
