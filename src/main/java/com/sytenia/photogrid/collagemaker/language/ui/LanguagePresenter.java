/*
 * Presenter for the language screen: it owns one LoadLanguagesTask whose callback pushes the
 * loaded list to the LanguageView, and maps view clicks to closing the screen or offering an
 * error-report email. start() and loadIfNeeded() execute the task only when it reports itself
 * finished. The callback is attached once in the constructor, so every later run reports to the
 * same view. Confirming the error dialog opens an email through IntentHelper, using the view's
 * activity.
 */
package com.sytenia.photogrid.collagemaker.language.ui;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.dialog.CommonDialog;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.IntentHelper;
import com.sytenia.photogrid.collagemaker.language.LanguageView;
import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;
import com.sytenia.photogrid.collagemaker.language.task.LoadLanguagesTask;

import java.util.List;

public class LanguagePresenter{
  public LanguageView activity;
  private LoadLanguagesTask loadTask;
  private BackgroundTask.Callback<List<LanguageItem>> languageCallback = new LanguageListCallback();

  public LanguagePresenter(LanguageView view) {
    activity = view;
    loadTask = new LoadLanguagesTask();
    loadTask.setCallback(languageCallback);
  }

  class LanguageListCallback extends BackgroundTask.Callback<List<LanguageItem>>{

    @Override
    public void onResult(List<LanguageItem> result) {
      activity.showLanguages(result);
    }
  }
  class EmailErrorCallback implements CommonDialog.ConfirmListener {
    @Override
    public void onConfirm() {
      IntentHelper.sendEmail(activity.getActivity());
    }
  }

  public void start() {
    loadIfNeeded();
  }

  private void closeActivity() {
    activity.finish();
  }

  private void showEmailError() {
    CommonDialog dialog = new CommonDialog(activity.getActivity());
    dialog.setMessageRes(R.string.language_error_send_email_message);
    dialog.setCancelText(R.string.language_cancel);
    dialog.setOkText(R.string.language_ok);
    dialog.setOnConfirmListener(new EmailErrorCallback());
    dialog.show();
  }

  /**
   * Ids other than the back view and the error view are ignored.
   */
  public void onViewClicked(int id) {
    if (id == R.id.back_view) {
      closeActivity();
    } else if (id == R.id.language_error_view) {
      showEmailError();
    }
  }

  public void loadIfNeeded() {
    if (loadTask.isFinished()) {
      loadTask.execute();
    }
  }
}
