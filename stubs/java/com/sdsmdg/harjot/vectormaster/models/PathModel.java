// Stand-in for the VectorMaster library: one named path of a vector drawable, in view pixels.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Path;

public class PathModel {
    private final String name;
    private final Path path;

    public PathModel(String name, Path path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public Path getPath() {
        return path;
    }
}
