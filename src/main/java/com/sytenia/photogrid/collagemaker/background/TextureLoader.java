/*
 * Lists the texture images of one background category and marks the texture the editor has
 * selected. loadTextures chooses the source from data.isDownloaded(): downloaded categories are
 * read from the directory at data.getName(), and the others from app assets under Textures plus
 * data.getFolder(). Both loaders read the selected background and texture from the
 * CollageEditorState singleton and reset setEditorHeight to 0. When both the category's background
 * id and a texture's id match, they flag that texture and store its position in the returned list
 * through setEditorHeight. Any error ends loading quietly and returns the textures gathered so
 * far.
 */
package com.sytenia.photogrid.collagemaker.background;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 从磁盘加载纹理数据。
 */
public class TextureLoader
{
    /**
     * 从assets目录加载分类的纹理。
     *
     * @param data 类别的数据。
     * @return 返回填充纹理列表的对象。
     */
    private List<TextureBackground> loadAssetTextures(Background data)
    {
        // The list is declared outside the try block, so the catch still returns every texture
        // added before a failure.
        List<TextureBackground> tmpList = new ArrayList<TextureBackground>();
        try
        {
            String assetFolder = data.getFolder();
            // The path is relative to the APK's assets root, for example Textures/wood for a
            // folder named wood. An empty or null listing skips everything, including the
            // setEditorHeight reset.
            String[] itemList = CollageMakerApplication.getAppContext().getAssets()
                    .list("Textures" + "/" + assetFolder);
            if (itemList != null && itemList.length > 0)
            {
                // With no selected background this defaults to 2. In that case only a category whose
                // background id is 2 can have a selected texture.
                int selectedBgId = 2;
                if (CollageEditorState.getInstance().getSelectedBackground() != null)
                {
                    selectedBgId = CollageEditorState.getInstance().getSelectedBackground().getBackgroundId();
                }

                // Texture ids start at 1, so -1 never matches, and nothing is selected when there
                // is no selected texture.
                int selectedPath = -1;
                if (CollageEditorState.getInstance().getSelectedTexture() != null)
                {
                    selectedPath = CollageEditorState.getInstance().getSelectedTexture().getId();
                }

                // Resetting before the loop means that when nothing matches, the editor height
                // index is 0 rather than a value left from an earlier category.
                CollageEditorState.getInstance().setEditorHeight(0);

                int tmpSize = itemList.length;
                int currentIndex;
                String currentItem;
                String currentPath;
                for (int i = 0; i < tmpSize; i++)
                {
                    currentItem = itemList[i];

                    // icon不是一个纹理所以就跳过吧。
                    if ("icon.png".equalsIgnoreCase(currentItem))
                    {
                        continue;
                    }
                    currentPath = "Textures" + "/" + assetFolder + "/" + currentItem;
                    TextureBackground tmpTexture = new TextureBackground();
                    // The id is the raw listing position plus one, and skipped icon.png entries
                    // still use up a number. If icon.png comes first, the first texture gets id 2.
                    // This id is what getId() is compared against.
                    currentIndex = i + 1;
                    tmpTexture.setId(currentIndex);
                    // The name is the text before the first dot, so wood.1.jpg becomes wood.
                    tmpTexture.setName(currentItem.substring(0, currentItem.indexOf(".")));
                    tmpTexture.setPath(currentPath);
                    // loadTextures calls this method only when isDownloaded() is false, so asset
                    // textures get false here.
                    tmpTexture.setRemote(data.isDownloaded());

                    // Both checks are needed because texture ids restart at 1 in every category. A
                    // selected texture id of 3 must only match inside the category whose
                    // background id is the selected one.
                    if (selectedBgId == data.getBackgroundId() && selectedPath == currentIndex)
                    {
                        // tmpList.size() is read before the add below, so it equals this texture's
                        // position in the returned list.
                        tmpTexture.setSelected(true);
                        // 项目offsets从0开始
                        CollageEditorState.getInstance().setEditorHeight(tmpList.size());
                    }
                    else
                    {
                        tmpTexture.setSelected(false);
                    }

                    tmpList.add(tmpTexture);
                }
            }
        }
        catch (Throwable ignored)
        {
        }
        return tmpList;
    }


    /**
     * 从所提供的数据中从磁盘加载分类的纹理。
     *
     * @param data 类别的数据。
     * @return 返回填充纹理列表的对象。
     */
    private List<TextureBackground> loadFileTextures(Background data)
    {
        List<TextureBackground> tmpList = new ArrayList<TextureBackground>();
        try
        {
            // getName() is used as a file system path to the category's directory. If nothing
            // exists there, an empty list is returned and the editor height is not reset.
            File target = new File(data.getName());
            if (target.exists())
            {
                String[] desiredList = target.list();
                if (desiredList != null && desiredList.length > 0)
                {
                    // File.list() gives no guaranteed order. Sorting by name keeps the ids, which
                    // come from positions, the same from one call to the next, so a saved texture
                    // id finds the same file again.
                    Arrays.sort(desiredList);

                    int selectedBgId = 2;
                    if (CollageEditorState.getInstance().getSelectedBackground() != null)
                    {
                        selectedBgId = CollageEditorState.getInstance().getSelectedBackground().getBackgroundId();
                    }
                    int selectedPath = -1;
                    if (CollageEditorState.getInstance().getSelectedTexture() != null)
                    {
                        selectedPath = CollageEditorState.getInstance().getSelectedTexture().getId();
                    }

                    // As in the asset loader, this reset happens only when the directory lists at
                    // least one entry.
                    CollageEditorState.getInstance().setEditorHeight(0);

                    int tmpSize = desiredList.length;
                    int currentIndex;
                    File tmpFile;
                    File currentFile;
                    String currentItem;
                    String currentPath;
                    for (int i = 0; i < tmpSize; i++)
                    {
                        currentItem = desiredList[i];

                        tmpFile = new File(target, currentItem);
                        currentPath = tmpFile.getAbsolutePath();
                        currentFile = new File(currentPath);
                        // Subdirectories are skipped but still use up their position. A directory
                        // at sorted index 0 means the first file gets id 2.
                        if (currentFile.isDirectory())
                        {
                            continue;
                        }

                        TextureBackground tmpTexture = new TextureBackground();
                        // The id is the sorted position plus one, counting skipped directories,
                        // and it is the value compared with getSelectedTexture().getId().
                        currentIndex = i + 1;
                        tmpTexture.setId(currentIndex);
                        int dotIndex = currentItem.indexOf(".");
                        // A file name with no dot is kept whole as the texture name, instead of
                        // being cut.
                        tmpTexture.setName(dotIndex >= 0 ? currentItem.substring(0, dotIndex) : currentItem);
                        tmpTexture.setPath(currentPath);
                        // This branch is reached only for downloaded categories, so the texture is
                        // marked remote.
                        tmpTexture.setRemote(data.isDownloaded());

                        if (selectedBgId == data.getBackgroundId() && selectedPath == currentIndex)
                        {
                            tmpTexture.setSelected(true);
                            // 项目offsets从0开始
                            CollageEditorState.getInstance().setEditorHeight(tmpList.size());
                        }
                        else
                        {
                            tmpTexture.setSelected(false);
                        }

                        tmpList.add(tmpTexture);
                    }
                }
            }
        }
        catch (Throwable ignored)
        {
        }

        return tmpList;
    }

    /**
     * 加载属于该分类的纹理。
     *
     * @param data 类别的数据。
     * @return 返回填充纹理列表的对象。
     */
    public List<TextureBackground> loadTextures(Background data)
    {
        List<TextureBackground> tmpList;
        // The downloaded flag alone selects the source. Downloaded categories come from the file
        // system, and the rest come from the packaged assets.
        if (data.isDownloaded())
        {
            tmpList = loadFileTextures(data);
        }
        else
        {
            tmpList = loadAssetTextures(data);
        }

        return tmpList;
    }
}
