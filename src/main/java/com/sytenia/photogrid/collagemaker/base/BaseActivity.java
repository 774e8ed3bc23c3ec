package com.sytenia.photogrid.collagemaker.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Abstract activity base that adds nothing to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
