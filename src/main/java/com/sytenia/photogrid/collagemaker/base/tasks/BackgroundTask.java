package com.sytenia.photogrid.collagemaker.base.tasks;

import android.os.AsyncTask;

/**
 * Wraps an AsyncTask so that subclasses implement only doInBackground2. execute cancels any
 * current task and starts a new TaskRunner on the shared thread pool. The runner forwards its
 * pre-execute, progress and post-execute steps to the Callback as onStart, onProgress and
 * onResult. A single task is tracked in task; it is null when none was started or after
 * cancelTask.
 */
public abstract class BackgroundTask<P, R> {

	private AsyncTask<P, Integer, R> task;

	private Callback<R> callback;

	public abstract R doInBackground2(P... params);

	/**
	 * Cancel Task
	 */
	public void cancelTask() {
		try {
			if (task != null) {
				task.cancel(true);
				task = null;
			}
		} catch (Throwable t) {

		}
	}

	public void setCallback(Callback<R> callback) {
		this.callback = callback;
	}

	public void publishProgress(Integer... values) {
		try {
			if (callback != null) {
				if (values != null && values.length > 0) {
					// Only the first progress value reaches onProgress; any others are dropped.
					callback.onProgress(values[0]);
				}
			}
		} catch (Throwable t) {

		}
	}

	public void deliverResult(R result) {
		if (callback != null) {
			callback.onResult(result);
		}
	}

	public void execute(P... params) {
		try {
			// Cancel current if exist
			cancelTask();
			task = new TaskRunner();
			// If starting the task throws, the callback gets onError and never gets onStart.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} catch (Throwable e) {
			notifyError();
		}
	}

	public boolean isCancelled() {
		// With no tracked task, both isCancelled and isFinished return true.
		return task == null || task.isCancelled();
	}

	public boolean isFinished() {
		return task == null || AsyncTask.Status.FINISHED == task.getStatus();
	}

	public void notifyError() {
		if (callback != null) {
			callback.onError();
		}
	}

	public void notifyStart() {
		if (callback != null) {
			callback.onStart();
		}
	}

	class TaskRunner extends AsyncTask<P, Integer, R> {
		@Override
		public void onProgressUpdate(Integer... values) {
			BackgroundTask.this.publishProgress(values);
		}

		@Override
		public R doInBackground(P... params) {
			return doInBackground2(params);
		}

		@Override
		public void onPostExecute(R result) {
			deliverResult(result);
		}

		@Override
		public void onPreExecute() {
			notifyStart();
		}
	}

	public abstract static class Callback<R> {
		public void onError() {

		}

		public void onStart() {

		}

		public void onProgress(int progress) {

		}

		public abstract void onResult(R result);
	}
}
