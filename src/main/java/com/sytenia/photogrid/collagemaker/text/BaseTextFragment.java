/*
 * Base for text panel pages, each giving its tab title resource.
 */
package com.sytenia.photogrid.collagemaker.text;

import com.sytenia.photogrid.collagemaker.base.BaseFragment;

public abstract class BaseTextFragment extends BaseFragment {

  public abstract int getTitleResId();
}
