package com.sytenia.photogrid.collagemaker.base.events;

/**
 * EventBus帮助类
 */
public class EventBusHelper {

	/**
	 * 注册EventBus
	 *
	 * @param subscriber 订阅者
	 */
	public static void register(Object subscriber) {
		// Every helper call fetches the bus through getDefault() instead of holding a reference to it.
		org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
	}

	/**
	 * 取消注册EventBus
	 *
	 * @param subscriber
	 */
	public static void unregister(Object subscriber) {
		org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
	}

	/**
	 * 发送事件
	 *
	 * @param event
	 */
	public static void post(Object event) {
		org.greenrobot.eventbus.EventBus.getDefault().post(event);
	}
}
