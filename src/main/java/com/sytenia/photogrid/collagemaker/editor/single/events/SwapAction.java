/*
 * Event posted by the swap menu entry; carries one flag, which MenuItemFactory sets to true.
 */
package com.sytenia.photogrid.collagemaker.editor.single.events;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class SwapAction extends EventBusBase {

    private boolean swap;

    public SwapAction(boolean swap) {
        this.swap = swap;
    }

    public boolean isSwap() {
        return swap;
    }
}
