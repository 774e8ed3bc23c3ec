/*
 * Builds per-template storage paths under the pictures directory's Templates folder, and calls
 * StorageUtils.ensureDirExists on the template folder on every lookup.
 */
package com.sytenia.photogrid.collagemaker.templates.storage;

import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;

public class TemplatePaths {

	
	public static String getTemplateDir(String templateId) {		
		String dir = StorageUtils.getPicturesDir() + File.separator + "Templates" + File.separator + templateId;
		StorageUtils.ensureDirExists(dir);
		return dir;
	}
	
	public static String getTemplateFile(String templateId, String fileId) {
		// Goes through getTemplateDir, so the directory check also runs for each file path.
		return getTemplateDir(templateId) + File.separator + fileId;
		
	}
	
	
}
