package com.sytenia.photogrid.collagemaker;

/**
 * Holds three fixed int arrays with 18, 8 and 5 entries; the class has only these public static
 * final fields and no methods.
 */
public final class ResourceIds {
	public static final int[] layoutIds = {
			2130903209, 2130903210, 2130903211,
			2130903212, 2130903213, 2130903214,
			2130903215, 2130903216, 2130903217,
			2130903218, 2130903219, 2130903220,
			2130903221, 2130903222, 2130903223,
			2130903224, 2130903225, 2130903226,
	};

	public static final int iconIds[] = {
			2130903107, 2130903250,
			2130903303, 2130903304, 2130903305,
			2130903512,
			2130903601, 2130903605
	};

	public static final int bannerIds[]={
		2130903108,
		2130903109,
		2130903112,
		2130903514,
		2130903516
	};
}
