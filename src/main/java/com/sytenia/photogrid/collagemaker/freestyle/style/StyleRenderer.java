/*
 * Layout choice contract: item count, span count, and building its BaseLayout view for a Context.
 */
package com.sytenia.photogrid.collagemaker.freestyle.style;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;

public interface StyleRenderer {

    int getItemCount();

    int getSpanCount();

    BaseLayout createRenderer(Context context);
}
