package com.sytenia.photogrid.collagemaker.base.events;

/**
 * Event with no data, sent through the methods inherited from EventBusBase.
 */
public class SaveEvent extends EventBusBase {
    // 保存事件
    public SaveEvent() {
    }
}
