package com.sytenia.photogrid.collagemaker.base;

import androidx.appcompat.app.d_2;

/**
 * Shared base for activities that adds no behaviour of its own.
 */
public abstract class BaseActivity extends d_2 {
}
