// Stand-in for the VectorMaster library: a view that reads a vector drawable's XML, keeps each
// named <path> as a PathModel and scales the paths from the viewport to the view's size.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws nothing, since it does not override onDraw, whereas the library's
 * VectorMasterView paints the vector's paths itself. Here the paths only serve code that reads
 * them through getPathModelByName.
 */
public class VectorMasterView extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final List<PathModel> pathModels = new ArrayList<>();
    // The unscaled paths, in viewport units, in the order of pathModels.
    private final List<Path> viewportPaths = new ArrayList<>();
    private float viewportWidth;
    private float viewportHeight;

    public VectorMasterView(Context context, int vectorResId) {
        super(context);
        XmlResourceParser parser = getResources().getXml(vectorResId);
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 0f);
                    viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 0f);
                } else if ("path".equals(parser.getName())) {
                    Path path = PathParser.createPathFromPathData(parser.getAttributeValue(ANDROID, "pathData"));
                    viewportPaths.add(path);
                    pathModels.add(new PathModel(parser.getAttributeValue(ANDROID, "name"), new Path(path)));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + vectorResId, e);
        } finally {
            parser.close();
        }
    }

    public PathModel getPathModelByName(String name) {
        for (PathModel model : pathModels) {
            if (name.equals(model.getName())) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Matrix matrix = new Matrix();
        matrix.setScale(w / viewportWidth, h / viewportHeight);
        for (int i = 0; i < pathModels.size(); i++) {
            viewportPaths.get(i).transform(matrix, pathModels.get(i).getPath());
        }
    }
}
