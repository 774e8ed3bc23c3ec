package com.sytenia.photogrid.collagemaker.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base whose handleBackPress returns false unless a subclass overrides it.
 */
public abstract class BaseFragment extends Fragment {

	public boolean handleBackPress() {
		return false;
	}
}
